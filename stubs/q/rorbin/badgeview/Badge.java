// Stand-in for BadgeView (q.rorbin, not served): a count or dot drawn on a target view.
package q.rorbin.badgeview;

import android.view.View;

public interface Badge {
    /** -1 shows a dot, 0 hides the badge, a positive number shows it. */
    Badge setBadgeNumber(int badgeNumber);

    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);

    Badge setBadgePadding(float padding, boolean isDpValue);

    Badge setShowShadow(boolean showShadow);

    Badge bindTarget(View targetView);
}
