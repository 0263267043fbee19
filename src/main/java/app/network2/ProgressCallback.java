/*
 * Callback handed the progress dialog once DismissListener sees a dismissal.
 */
package app.network2;

import android.app.ProgressDialog;

public interface ProgressCallback {
	void onDialogReady(ProgressDialog dialog);
}
