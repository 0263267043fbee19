/*
 * Shows a centered pk confirmation dialog that cannot be cancelled, built from a two-text layout.
 * Clicking tvSubtitle forwards to the onConfirm callback, and clicking tvTitle dismisses the
 * dialog. The constructor inflates the layout and sets it as content. onCreate, which runs on
 * first show, sizes the window and attaches both click listeners.
 */
package app.quiz.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding2.LayoutTwoTextBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InitiatePkSuccessDialog extends Dialog {

    public final LayoutTwoTextBinding binding;
    /**
     * The no-op default means a confirm click does nothing until a real callback is assigned.
     */
    public Function0<Unit> onConfirm = NoOpConfirmAction.INSTANCE;

    public InitiatePkSuccessDialog(Context context) {
        super(context);
        final ViewDataBinding binding = DataBindingUtil.inflate(getLayoutInflater(),
                2131558512, null, false);
        this.binding = (LayoutTwoTextBinding) binding;
        // Feature 1 is FEATURE_NO_TITLE; it must be requested before setContentView, or Android
        // throws.
        requestWindowFeature(1);
        super.setContentView(this.binding.getRoot());
    }

    @Override // android.app.Dialog
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // A transparent window background leaves only the layout's own drawing visible.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(lp);
        lp.width = -2;
        lp.height = -2;
        lp.gravity = 17;
        // -2 is WRAP_CONTENT and gravity 17 is CENTER; this second setAttributes call applies
        // those changes.
        window.setAttributes(lp);
        setCanceledOnTouchOutside(false);
        // Back presses and outside touches cannot close the dialog; closing is left to the tvTitle
        // click or to a dismiss() call.
        setCancelable(false);
        this.binding.tvSubtitle.setOnClickListener(new InitiatePkConfirmClickListener(this));
        this.binding.tvTitle.setOnClickListener(new InitiatePkDismissClickListener(this));
    }
}
