package app.network2;

import android.content.Context;
import android.widget.Toast;

/**
 * The toast ToastUtils shows with its own layout.
 */
public class CustomToast extends Toast {
    public CustomToast(Context context) {
        super(context);
    }
}
