/*
 * Abstract base for a data-binding holder with an image and two text views. It only stores the
 * views a subclass passes in.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * The two TextView arguments are positional, so title and subtitle swap silently if they are
     * passed in the wrong order.
     */
    public ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
