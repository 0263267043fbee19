/*
 * Handler on the given Looper that forwards a message to the Callback behind callbackRef only when
 * both the reference and its target exist. As the field is initialized to null, messages are
 * dropped.
 */
package app.network2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakCallbackHandler extends Handler {

    public final WeakReference<Callback> callbackRef = null;

    public WeakCallbackHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        if (callbackRef == null) {
            return;
        }
        final Callback callback = callbackRef.get();
        if (callback == null) {
            return;
        }
        callback.handleMessage(msg);
    }
}
