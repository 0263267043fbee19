package app.permission.library.core.rationale;

import android.content.Context;

import e.j.a.a.callback.RequestCallback;

import java.util.List;

/**
 * Explains the denied permissions to the user, then continues through the listener.
 */
public interface RationaleHandler {
    void showRationale(Context context, List<String> deniedPermissions, RequestCallback.Listener listener);
}
