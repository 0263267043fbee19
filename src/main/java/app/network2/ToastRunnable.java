/*
 * Holds the arguments of a toast so the same build-and-show steps as ToastUtils.createToast can
 * run later, for calls to ToastUtils made off the main thread.
 */
package app.network2;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import common.util.JsonUtils;

public final class ToastRunnable
implements Runnable {

    public final void run() {
        Context activity = this.context;
        boolean isLong = this.isLong;
        // 1 and 0 are Toast.LENGTH_LONG and Toast.LENGTH_SHORT.
        int duration = isLong ? 1 : 0;
        TextView tvToastText = this.textView;
        CharSequence sequnce = this.sequence;
        View view = this.view;
        // An Activity is replaced by its application context when building the toast; any other
        // context is used as given.
        if (activity instanceof Activity) {
            // The new toast replaces ToastUtils.currentToast, which the following steps read back.
            ToastUtils.currentToast = new CustomToast(((Activity) activity).getApplicationContext());
        } else {
            ToastUtils.currentToast = new CustomToast(activity);
        }
        Toast toast = ToastUtils.currentToast;
        toast.setDuration(duration);
        // Gravity 80 is Gravity.BOTTOM, and the offset is a tenth of the screen height; for
        // example, a 2000 px screen puts the toast 200 px above the bottom edge.
        int y = (int) (JsonUtils.getScreenHeight(activity) * 0.1F);
        Toast toast2 = ToastUtils.currentToast;
        toast2.setGravity(80, 0, y);
        tvToastText.setText(sequnce);
        Toast toast3 = ToastUtils.currentToast;
        toast3.setView(view);
        if (sequnce != null) {
            sequnce.toString();
        }
        Toast toast4 = ToastUtils.currentToast;
        toast4.show();
    }

    public ToastRunnable(Context context, boolean isLong, TextView textView, CharSequence sequence, View view, long startTime) {
        this.context = context;
        this.isLong = isLong;
        this.textView = textView;
        this.sequence = sequence;
        this.view = view;
        this.startTime = startTime;
    }

    public final Context context;
    public final boolean isLong;
    public final TextView textView;
    public final CharSequence sequence;
    public final View view;

    public final long startTime;
}
