/*
 * Static logger over android.util.Log: debug and info lines pass only while debugEnabled is true,
 * warnings and errors only while errorEnabled is true.
 */
package app.log;

import android.util.Log;

/**
 * The app's logger. BaseApplication turns both levels off at start; the debug gesture turns them on.
 */
public final class LogUtils {
    /**
     * Both flags start true and, being public and static, can be flipped from anywhere.
     */
    public static boolean debugEnabled = true;
    public static boolean errorEnabled = true;

    public static void d(String tag, String msg) {
        // String.valueOf turns a null message into the text "null".
        if (debugEnabled) Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        if (debugEnabled) Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        if (errorEnabled) Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        if (errorEnabled) Log.e(tag, String.valueOf(msg));
    }

    /**
     * The remaining methods are aliases that forward to d, i, w or e under the same gate.
     */
    public static void debug(String tag, String msg) { d(tag, msg); }

    public static void log(String tag, String msg) { d(tag, msg); }

    public static void LOGD(String tag, String msg) { d(tag, msg); }

    public static void info(String tag, String msg) { i(tag, msg); }

    public static void warn(String tag, String msg) { w(tag, msg); }

    public static void error(String tag, String msg) { e(tag, msg); }
}
