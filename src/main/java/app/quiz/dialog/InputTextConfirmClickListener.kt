/*
 * Passes the dialog's trimmed input text to its onConfirm callback when confirm is clicked.
 */
package app.quiz.dialog

import android.view.View

internal class InputTextConfirmClickListener(
    private val dialog: InputTextDialog
) : View.OnClickListener {

    override fun onClick(it: View) {
        dialog.onConfirm(dialog.mBinding.etText.text.toString().trim())
    }
}
