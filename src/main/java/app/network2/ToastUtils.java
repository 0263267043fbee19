/*
 * Singleton that shows a toast with a custom layout. showToast inflates the layout on the calling
 * thread, then either builds and shows the toast at once when already on the main thread, or wraps
 * the same work in a ToastRunnable. That runnable is linked into a lock-guarded CleanupNode list
 * and handed to a handler on the main looper. The last toast built stays in currentToast, and the
 * message helpers take their context from the static application field.
 */
package app.network2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.mivotec.library.common.R;

import common.util.JsonUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.locks.ReentrantLock;

public final class ToastUtils {
    public static final ToastUtils instance, INSTANCE;
    public static Application application;

    public static CustomToast currentToast;

    public final void showToast(
            final Context context, final CharSequence sequence, final boolean isLong) {

        if (context == null) return;
        final long startTime = System.currentTimeMillis();

        View view = LayoutInflater.from(context).inflate(R.layout.layout_toast, null);
        final TextView textView = view.findViewById(R.id.tv_toastText);
        // Compares loopers to tell whether the caller is already on the main thread.
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            this.createToast(context, isLong, textView, sequence, view, startTime);
        } else {
            Looper mainLooper = Looper.getMainLooper();
            ReentrantLock lock = new ReentrantLock();
            CleanupNode head = new CleanupNode(lock, null);
            WeakCallbackHandler handler = new WeakCallbackHandler(mainLooper);
            ToastRunnable r = new ToastRunnable(context, isLong, textView, sequence, view, startTime);
            CleanupNode node = new CleanupNode(lock, r);
            // 将节点链接到头节点之后,再投递到主线程
            head.lock.lock();
            try {
                if (head.next != null) {
                    head.next.prev = node;
                }
                node.next = head.next;
                head.next = node;
                node.prev = head;
            } finally {
                head.lock.unlock();
            }
            handler.post(node.cleaner);
        }
    }

    public final void showMessage(CharSequence message) {
        // Uses the static application as context, so showToast returns without showing anything
        // until that field is set.
        this.showToast(application, message, false);
    }

    public final void show(CharSequence message) { showMessage(message); }

    public static ToastUtils getInstance() { return instance; }

    /**
     * Default-argument helper: bit 2 of mask means isLong was not supplied, so it becomes false;
     * for example, mask 2 shows a short toast. application must be set before this is called.
     */
    public static void showMessage$default(ToastUtils toastUtils, int resId, boolean isLong, int mask) {
        if ((mask & 2) != 0) {
            isLong = false;
        }

        Application application = ToastUtils.application;
        toastUtils.showToast(application, application.getResources().getString(resId), isLong);
    }

    /**
     * Builds and shows the toast on the current thread; showToast calls it only when that thread
     * is the main one.
     */
    public final void createToast(Context context, boolean isLong, TextView textView, CharSequence sequence, View view, long startTime) {
        CustomToast toast;
        if (context instanceof Activity) {
            toast = new CustomToast(((Activity) context).getApplicationContext());
        } else {
            toast = new CustomToast(context);
        }
        currentToast = toast;
        toast.setDuration(isLong ? 1 : 0);
        int y = (int) (JsonUtils.getScreenHeight(context) * 0.1F);
        Toast toast3 = currentToast;
        toast3.setGravity(80, 0, y);
        textView.setText(sequence);
        Toast toast4 = currentToast;
        toast4.setView(view);
        if (sequence != null) {
            sequence.toString();
        }

        Toast toast5 = currentToast;
        toast5.show();
    }

    static {
        // instance and INSTANCE point to the same object, created once at class load.
        ToastUtils utils = new ToastUtils();
        INSTANCE = instance = utils;
    }
}
