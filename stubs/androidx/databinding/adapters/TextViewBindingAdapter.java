// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter (data binding adapters, not served):
// the android:text adapter the bindings call.
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {

    public static void setText(TextView view, CharSequence text) {
        // Leaves an equal text alone, so the cursor and selection of an EditText stay put.
        if (!TextUtils.equals(text == null ? "" : text, view.getText())) {
            view.setText(text);
        }
    }
}
