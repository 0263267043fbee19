/*
 * Empty-check callback that enables the confirm view of an InputTextDialog when told its input is
 * valid and disables it otherwise; the binding is fetched again on each call.
 */
package app.quiz.dialog;

import android.widget.TextView;

import app.network2.TextViewUtils;

public final class SubmitEnableListener implements TextViewUtils.EmptyCheckCallback {
    public final InputTextDialog dialog;

    @Override
    public final void onValidityChanged(boolean enabled) {
        TextView textView = this.dialog.getMBinding().tvConfirm;
        textView.setEnabled(enabled);
    }

    public SubmitEnableListener(InputTextDialog inputTextDialog) {
        this.dialog = inputTextDialog;
    }
}
