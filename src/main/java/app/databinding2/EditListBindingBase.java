/*
 * Holds five views of a layout as public final fields so callers reach them without lookups. A
 * subclass finds the views and passes them in, and the constructor forwards the component, root
 * and local field count to ViewDataBinding before storing each view.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EditListBindingBase extends ViewDataBinding {
    public final EditText firstEdit;
    public final LinearLayout firstContainer;
    public final androidx.recyclerview.widget.RecyclerView secondInputContainer;
    public final com.mellaro.topbarlibrary.Topbar topBar;
    public final TextView textView;

    public EditListBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , EditText firstEdit
        , LinearLayout firstContainer
        , androidx.recyclerview.widget.RecyclerView secondInputContainer
        , com.mellaro.topbarlibrary.Topbar topBar
        , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is assigned once here; a null argument is stored as is, with no check.
        this.firstEdit = firstEdit;
        this.firstContainer = firstContainer;
        this.secondInputContainer = secondInputContainer;
        this.topBar = topBar;
        this.textView = textView;
    }
}
