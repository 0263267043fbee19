package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base holding an input field, an image and two text views. Each is stored as given, and the two
 * text fields are declared after the constructor.
 */
public abstract class EditTextImageBinding extends ViewDataBinding {
    public final EditText editText;
    public final ImageView imageView;

    public EditTextImageBinding(Object bindingComponent, View root, int localFieldCount
        , EditText editText
        , ImageView imageView
        , TextView subtitleText
        , TextView titleText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
        this.imageView = imageView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
    public final TextView subtitleText;
    public final TextView titleText;

}
