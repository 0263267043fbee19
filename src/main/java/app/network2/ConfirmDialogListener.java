/*
 * Dialog button handler that calls the DialogCallback's onConfirmed on any click, and does nothing
 * when built with a null callback.
 */
package app.network2;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class ConfirmDialogListener implements MaterialDialog.SingleButtonCallback {
 
	public final DialogCallback callback;

	public ConfirmDialogListener(DialogCallback callback) {
		super();
		this.callback = callback;
	}

	@Override
	public void onClick(MaterialDialog dialog, DialogAction which) {
		if(callback!=null){
			callback.onConfirmed();
		}
	}

}
