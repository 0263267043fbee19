/*
 * Shows a centred message dialog that only a click on its icon can close, through
 * TipsDialogClickListener. The constructor inflates the data-binding layout and sets it as
 * content. setContent fills the title text, and onCreate sizes the window, blocks cancelling and
 * wires the click.
 */
package app.quiz.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding2.ImageTextBinding4;

/* compiled from: TipsDialog.kt */
public final class TipsDialog extends Dialog {
    public final ImageTextBinding4 mBinding;

    public TipsDialog(Context context) {
        super(context);
        ViewDataBinding inflate = DataBindingUtil.inflate(getLayoutInflater(), 2131558520, null, false);
        this.mBinding = (ImageTextBinding4) inflate;
        // FEATURE_NO_TITLE must be requested before setContentView, as Android requires.
        requestWindowFeature(1);
        super.setContentView(this.mBinding.getRoot());
    }

    /**
     * Writes content into the title text view; the binding exists from construction, so this works
     * before or after the dialog is shown.
     */
    public final void setContent(String content) {
        TextView textView = this.mBinding.titleText;
        textView.setText(content);
    }

    @Override // android.app.Dialog
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(attributes);
        // Wraps the window to its content on both axes and centres it with Gravity.CENTER.
        attributes.width = -2;
        attributes.height = -2;
        attributes.gravity = 17;
        window.setAttributes(attributes);
        // Neither back press nor an outside tap closes the dialog, so the icon click is the only
        // way out.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        this.mBinding.iconView.setOnClickListener(new TipsDialogClickListener(this));
    }
}
