package app.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.log.LogUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * The app's small text and view helpers (the callers' second argument names the expression for
 * the null check).
 */
public final class StringUtils {

    public static String getText(EditText editText, String expression) {
        Intrinsics.checkNotNullExpressionValue(editText, expression);
        return editText.getText().toString();
    }

    public static ViewDataBinding inflate(Context context, int layoutId, ViewGroup parent, boolean attachToParent, String expression) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, parent, attachToParent);
        Intrinsics.checkNotNullExpressionValue(binding, expression);
        return binding;
    }

    /** What the click filter does with an error of its own: prints it and logs its message. */
    public static void logError(Throwable throwable, String tag) {
        throwable.printStackTrace();
        LogUtils.d(tag, throwable.getMessage());
    }
}
