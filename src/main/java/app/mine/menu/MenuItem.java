/*
 * A mutable holder for one menu row: an icon resource id, a display name and a click listener. The
 * constructor rejects a null name or listener through Kotlin null checks.
 */
package app.mine.menu;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class MenuItem {
    public int iconRes;
    public String menuName;
    public View.OnClickListener onClickListener;

    public MenuItem(int iconRes, String menuName, View.OnClickListener onClickListener) {
        Intrinsics.checkNotNullParameter(menuName, "menuName");
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        this.iconRes = iconRes;
        this.menuName = menuName;
        this.onClickListener = onClickListener;
    }
}
