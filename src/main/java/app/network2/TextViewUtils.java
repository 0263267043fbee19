/*
 * TextView helpers: one moves the cursor to the end of an EditText, and one wires a shared
 * empty-field check across several inputs.
 */
package app.network2;

import android.text.Editable;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import app.base.pager.BaseTextWatcher;

public class TextViewUtils {

    public static void setCursorToEnd(TextView view){
        // Views that are not EditText are skipped.
        if (view instanceof EditText) {
            EditText p = (EditText) view;
            CharSequence cs = p.getText();
            p.setSelection(cs.length());
        }
    }

    /**
     * 绑定空内容检查，检测到存在空内容的输入框会触发onValidityChanged(false)回调，否则会触发onValidityChanged(true)回调
     */
    public static void bindEmptyCheck(EmptyCheckCallback callback, final TextView... views){
        for(TextView view:views){
            // Each view gets its own watcher, but every watcher rechecks all views, so an edit in
            // any field reports on the whole set. Nothing fires until the first edit.
            BaseTextWatcher watcher=new BaseTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    for(TextView item:views){
                        // Text is trimmed first, so a field holding only spaces counts as empty:
                        // with "abc" and "  " the result is false.
                        if(TextUtils.isEmpty(item.getText().toString().trim())){
                            callback.onValidityChanged(false);
                            return;
                        }
                    }
                    callback.onValidityChanged(true);
                }
            };
            view.addTextChangedListener(watcher);
        }
    }

    public interface EmptyCheckCallback {
        void onValidityChanged(boolean valid);
    }
}
