package app.network2;

public final class CancelRetryListener implements e.a.a.h_2.i_2 {
 
	public final DialogCallback callback;

	public CancelRetryListener(DialogCallback callback) {
		super();
		this.callback = callback;
	}

	@Override
	public void a(e.a.a.h_2 dialog, e.a.a.b which) {
		// A click calls onDismissed; a subclass that doesn't override it sees nothing happen.
		if(callback!=null){
			callback.onDismissed();
		}
	}

}
