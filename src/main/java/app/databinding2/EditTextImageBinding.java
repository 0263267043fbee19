/*
 * Abstract binding base exposing an edit text, an image and two text views;
 * EditTextRelativeBinding locates the views and passes them into the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EditTextImageBinding extends ViewDataBinding {
    public final EditText etText;
    public final ImageView imageView;

    /**
     * All four fields are final and set right after the library base is constructed.
     */
    public EditTextImageBinding(Object bindingComponent, View root, int localFieldCount
        , EditText etText
        , ImageView imageView
        , TextView tvTitle
        , TextView tvConfirm
        ) {
        super(bindingComponent, root, localFieldCount);
        this.etText = etText;
        this.imageView = imageView;
        this.tvTitle = tvTitle;
        this.tvConfirm = tvConfirm;
    }
    public final TextView tvTitle;
    public final TextView tvConfirm;

}
