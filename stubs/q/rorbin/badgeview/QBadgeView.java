// Stand-in for BadgeView (q.rorbin, not served): wraps the target in a FrameLayout and draws the badge
// at its top right corner.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

public class QBadgeView extends View implements Badge {
    private int mBadgeNumber;
    private float mOffsetX;
    private float mOffsetY;
    private float mPadding;
    private final Paint mBadgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public QBadgeView(Context context) {
        super(context);
        mBadgePaint.setColor(0xFFE84E40);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextSize(dp(11));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mOffsetX = mOffsetY = dp(1);
        mPadding = dp(5);
        setShowShadow(true);
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /** No size of its own: the container takes the target's size and stretches the badge over it. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(0, widthMeasureSpec), resolveSize(0, heightMeasureSpec));
    }

    @Override
    public Badge setBadgeNumber(int badgeNumber) {
        mBadgeNumber = badgeNumber;
        invalidate();
        return this;
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        mOffsetX = isDpValue ? dp(offsetX) : offsetX;
        mOffsetY = isDpValue ? dp(offsetY) : offsetY;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgePadding(float padding, boolean isDpValue) {
        mPadding = isDpValue ? dp(padding) : padding;
        invalidate();
        return this;
    }

    @Override
    public Badge setShowShadow(boolean showShadow) {
        if (showShadow) {
            mBadgePaint.setShadowLayer(dp(1), 0, dp(1.5f), 0x33000000);
        } else {
            mBadgePaint.clearShadowLayer();
        }
        invalidate();
        return this;
    }

    @Override
    public Badge bindTarget(View targetView) {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        // Each bind wraps the target in a new FrameLayout, even when it already sits in one,
        // whereas q.rorbin's QBadgeView reuses its own container there. The library also throws
        // IllegalStateException for a null target or one without a ViewGroup parent. This stub
        // leaves a parentless target unbound and fails on a null one at getParent().
        if (targetView.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) targetView.getParent();
            int index = parent.indexOfChild(targetView);
            ViewGroup.LayoutParams params = targetView.getLayoutParams();
            parent.removeView(targetView);
            FrameLayout container = new FrameLayout(getContext());
            if (parent instanceof RelativeLayout) {
                container.setId(targetView.getId());
            }
            parent.addView(container, index, params);
            container.addView(targetView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            container.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBadgeNumber == 0) {
            return;
        }
        String text = mBadgeNumber < 0 ? "" : mBadgeNumber > 99 ? "99+" : String.valueOf(mBadgeNumber);
        float height = mBadgeNumber < 0 ? dp(8) : mTextPaint.getTextSize() + mPadding;
        float width = mBadgeNumber < 0 ? height : Math.max(height, mTextPaint.measureText(text) + 2 * mPadding);
        float right = getWidth() - mOffsetX;
        mRect.set(right - width, mOffsetY, right, mOffsetY + height);
        canvas.drawRoundRect(mRect, height / 2, height / 2, mBadgePaint);
        if (!text.isEmpty()) {
            Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
            canvas.drawText(text, mRect.centerX(), mRect.centerY() - (metrics.ascent + metrics.descent) / 2, mTextPaint);
        }
    }
}
