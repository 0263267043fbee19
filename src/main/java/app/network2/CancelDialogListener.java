package app.network2;

public final class CancelDialogListener implements e.a.a.h_2.i_2 {

	public final DialogCallback callback;

	public CancelDialogListener(DialogCallback callback) {
		super();
		this.callback = callback;
	}

	@Override
	public void a(e.a.a.h_2 dialog, e.a.a.b which) {
		// A click calls onDismissed, which does nothing by default; a null callback is ignored.
		if(callback!=null){
			callback.onDismissed();
		}
	}

}
