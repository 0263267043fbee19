/*
 * A centred, content-sized dialog with two text options. The constructor inflates the binding and
 * makes its root the content. onCreate then sizes the window and attaches a click listener to each
 * text, passing this dialog to both. onCancel starts as the shared no-op function.
 */
package app.quiz.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.databinding2.TwoTextBaseBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 用作只有两个文本选项的dialog
 */
public final class OptionsDialog extends Dialog {

    public final TwoTextBaseBinding binding;
    /**
     * Starts as the shared no-op, so nothing happens through it until a caller assigns another
     * function.
     */
    public Function0<Unit> onCancel = DefaultCallbackAction.INSTANCE;
    public OptionsDialog(@NonNull Context context) {
        super(context);
        binding = (TwoTextBaseBinding) DataBindingUtil.inflate(getLayoutInflater(), 2131558510, (ViewGroup)null, false);
        // Feature 1 is FEATURE_NO_TITLE; it has to be requested before setContentView.
        requestWindowFeature(1);
        super.setContentView(binding.getRoot());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = this.getWindow();
        // Fails with NullPointerException if the dialog has no window.
        if (window == null) {
            throw new NullPointerException();
        }
        WindowManager.LayoutParams params = window.getAttributes();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(params);
        // -2 is WRAP_CONTENT, so the window takes the content's size and sits in the centre.
        params.width = -2;
        params.height = -2;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);

        // Listeners are attached in onCreate, which runs on first show, so before that the two
        // texts have no click handlers.
        binding.firstText.setOnClickListener(new ExitAnswerClickListener(this));
        binding.secondText.setOnClickListener(new ExitAnswerClickListener2(this));

    }

}
