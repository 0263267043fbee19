/*
 * Abstract binding base with one image view, which ConstraintImageBinding supplies after locating
 * the image by id.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageOnlyBinding extends ViewDataBinding {
    public final ImageView imageView;

    public ImageOnlyBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView imageView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }

}
