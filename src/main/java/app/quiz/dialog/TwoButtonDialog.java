/*
 * Shows a centered dialog with two texts, which onCreate wires to confirm and dismiss listeners
 * that each receive this dialog. The public action field starts as a shared no-op, so invoking it
 * before a caller assigns one does nothing.
 */
package app.quiz.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import app.databinding2.DualTextBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TwoButtonDialog extends Dialog {
    public Function0<Unit> action = TwoButtonDialogNoop.INSTANCE;
    public final DualTextBinding binding;

    public TwoButtonDialog(Context context) {
        super(context);
        DualTextBinding inflated = DataBindingUtil.inflate(getLayoutInflater(), 2131558511, null, false);
        this.binding = inflated;
        // Value 1 is FEATURE_NO_TITLE, requested before setContentView as Android requires.
        requestWindowFeature(1);
        super.setContentView(this.binding.getRoot());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(attributes);
        attributes.width = -2;
        attributes.height = -2;
        // Wrap-content size with gravity 17, which is Gravity.CENTER; the second setAttributes is
        // the call that applies these edits.
        attributes.gravity = 17;
        window.setAttributes(attributes);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        this.binding.secondText.setOnClickListener(new ExitPkAnswerConfirmListener(this));
        this.binding.firstText.setOnClickListener(new ExitPkAnswerDismissListener(this));
    }
}
