package app.setup;

import android.app.Activity;
import android.graphics.Color;

/**
 * Window setup shared by every activity: the status bar takes the given color, or turns
 * transparent when none is given, so the layout-fullscreen content shows through it.
 */
public final class ActivitySetup {

    public static void setup(Activity activity, Integer statusBarColor) {
        activity.getWindow().setStatusBarColor(statusBarColor != null ? statusBarColor : Color.TRANSPARENT);
    }
}
