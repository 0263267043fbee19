/*
 * A full-width dialog anchored to the bottom of the screen, used to enter one text value with a
 * title, a hint, starting text and a length cap. The binding is inflated and set as content when
 * the dialog is built. onCreate then sets up the window and views. show focuses the field and
 * raises the keyboard, and dismiss hides the keyboard before closing. Confirm hands the trimmed
 * text to onConfirm through InputTextConfirmClickListener, but the dialog does not close itself.
 */
package app.quiz.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import app.databinding2.EditTextImageBinding
import app.network2.TextViewUtils
import c.w.Helpers
import com.mivotec.study.R

class InputTextDialog(
    mContext: Context,
    private val title: String,
    private val hint: String,
    private val defaultText: String,
    private val maxLength: Int,
    private val singleLine: Boolean
) : Dialog(mContext) {

    /**
     * By default this does nothing, so a confirm click with no callback assigned has no effect.
     */
    var onConfirm: ((text: String) -> Unit) = { _ -> }

    /**
     * The binding is inflated with no parent when the dialog is built, so it exists before
     * onCreate and the confirm listener can read etText.
     */
    val mBinding: EditTextImageBinding =
        DataBindingUtil.inflate(
            layoutInflater, R.layout.dialog_input_text, null, false
        )

    init {
        // Window features must be requested before content is added, or Android throws; that is
        // why this comes before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(mBinding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.run {
            val window = window!!
            val layoutParams = window.attributes
            window.setBackgroundDrawableResource(android.R.color.transparent)
            window.attributes = layoutParams
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.gravity = Gravity.BOTTOM
            window.attributes = layoutParams

            tvTitle.text = title
            etText.hint = hint
            if (singleLine) {
                etText.maxLines = 1
            } else {
                etText.maxLines = Integer.MAX_VALUE
            }
            // Setting filters replaces any filters the layout declared, and the length cap also
            // trims text passed to setText.
            etText.filters = arrayOf(InputFilter.LengthFilter(maxLength), NoNewlineFilter.INSTANCE)
            imageView.setOnClickListener { dismiss() }
            tvConfirm.setOnClickListener(InputTextConfirmClickListener(this@InputTextDialog))
            TextViewUtils.bindEmptyCheck({ notEmpty: Boolean -> tvConfirm.isEnabled = notEmpty }, etText)
            // TextView runs the filters on setText, so with maxLength 10 a 15-character
            // defaultText shows only its first 10 characters.
            etText.setText(defaultText)
        }
    }

    override fun show() {
        // super.show runs first so the window exists before the field asks for focus and the
        // keyboard.
        super.show()
        val context = context
        mBinding.etText.let {
            it.isFocusable = true
            it.isFocusableInTouchMode = true
            it.requestFocus()
            val imm = context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(it, InputMethodManager.SHOW_FORCED)
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
        }
    }

    override fun dismiss() {
        // hide the soft keyboard
        Helpers.hideKeyboard(context, mBinding.etText)
        // The keyboard is hidden before super.dismiss, while the field is still attached to its
        // window.
        super.dismiss()
    }
}
