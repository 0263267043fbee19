/*
 * Shows a small centred dialog built from a data-binding layout; clicking its image dismisses it
 * through SubmitWritingSuccessClickListener. The constructor inflates the layout and sets it as
 * content. onCreate then sizes and centres the window, makes the dialog cancelable, and wires the
 * click.
 */
package app.quiz.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding2.ImageBinding;

/* compiled from: SubmitWritingSuccessDialog.kt */
public final class SubmitWritingSuccessDialog extends Dialog {
    public final ImageBinding binding;

    public SubmitWritingSuccessDialog(Context context) {
        super(context);
        ViewDataBinding inflate = DataBindingUtil.inflate(getLayoutInflater(), 2131558519, null, false);
        this.binding = (ImageBinding) inflate;
        // Requests Window.FEATURE_NO_TITLE; Android accepts this only before content is set, which
        // is why it comes ahead of setContentView.
        requestWindowFeature(1);
        super.setContentView(this.binding.getRoot());
    }

    @Override // android.app.Dialog
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(attributes);
        // WRAP_CONTENT on both axes plus Gravity.CENTER, so the window shrinks to its content and
        // sits mid-screen.
        attributes.width = -2;
        attributes.height = -2;
        attributes.gravity = 17;
        window.setAttributes(attributes);
        // Back press and an outside tap close the dialog as well as the image click.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        this.binding.imageView.setOnClickListener(new SubmitWritingSuccessClickListener(this));
    }
}
