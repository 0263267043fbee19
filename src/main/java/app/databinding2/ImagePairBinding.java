/*
 * Abstract base for a data-binding holder with two images in a relative layout. It only stores the
 * three views a subclass passes in.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImagePairBinding extends ViewDataBinding{

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final ImageView rightImage;

    @NonNull
    public final RelativeLayout container;

    /**
     * The arguments are positional, and leftImage and rightImage share a type, so swapping them
     * still compiles.
     */
    public ImagePairBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,ImageView leftImage,@NonNull ImageView rightImage,@NonNull RelativeLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.container = container;
    }
}
