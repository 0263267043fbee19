/*
 * Dismiss listener that stores a DialogCallback and a cancelable flag; onDismiss reads neither
 * field.
 */
package app.network2;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
 
	public final DialogCallback dialog;
	public final boolean cancelable;

	public DialogDismissListener(DialogCallback dialog, boolean cancelable){
		this.dialog=dialog;
		this.cancelable=cancelable;
	}
	
	@Override
	public void onDismiss(DialogInterface dialogInterface) {
		// Dismissing the dialog triggers no callback.
	}
}
