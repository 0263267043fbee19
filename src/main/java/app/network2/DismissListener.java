/*
 * When the dialog it is attached to is dismissed, passes the shared JsonUtils.progressDialog to
 * the callback; a null callback makes dismissal a no-op.
 */
package app.network2;

import android.content.DialogInterface;

import common.util.JsonUtils;

public final class DismissListener implements DialogInterface.OnDismissListener {
	public final ProgressCallback callback;

	@Override public void onDismiss(DialogInterface dialog) {
		if (callback != null) {
			callback.onDialogReady(JsonUtils.progressDialog);
		}
	}

	public DismissListener(ProgressCallback callback) {
		this.callback = callback;
	}
}
