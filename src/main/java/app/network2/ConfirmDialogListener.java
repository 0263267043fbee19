package app.network2;

public final class ConfirmDialogListener implements e.a.a.h_2.i_2 {
 
	public final DialogCallback callback;

	public ConfirmDialogListener(DialogCallback callback) {
		super();
		this.callback = callback;
	}

	@Override
	public void a(e.a.a.h_2 dialog, e.a.a.b which) {
		// A click calls onConfirmed, and a null callback is ignored.
		if(callback!=null){
			callback.onConfirmed();
		}
	}

}
