package app.network2;

public final class ConfirmRetryListener implements e.a.a.h_2.i_2 {

 	public final DialogCallback callback;

	public ConfirmRetryListener(DialogCallback callback) {
		super();
		this.callback = callback;
	}

	@Override
	public void a(e.a.a.h_2 dialog, e.a.a.b which) {
		// A click calls onConfirmed, or does nothing when the callback is null.
		if(callback!=null){
			callback.onConfirmed();
		}
	}

}
