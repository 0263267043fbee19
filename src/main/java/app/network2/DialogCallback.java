/*
 * Dialog outcome hooks: onConfirmed is required, while onDismissed does nothing by default.
 */
package app.network2;

public abstract class DialogCallback {

	public abstract void onConfirmed();

	public void onDismissed(){
	}
}
