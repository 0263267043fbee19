/*
 * Holds the EditText of an input layout for a subclass to supply. The constructor stores only that
 * view.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class InputBinding extends ViewDataBinding {

    public final EditText inputView;

    public InputBinding(Object obj, View view, int localFieldCount, EditText inputView) {
        super(obj, view, localFieldCount);
        this.inputView = inputView;
    }
}
