/*
 * Abstract base for a data-binding view holder whose layout has an image and a list. It only keeps
 * the two views a subclass passes in.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageListBinding extends ViewDataBinding{

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The subclass finds both views before calling this, and nothing here looks them up.
     */
    public ImageListBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,@NonNull ImageView imageView,@NonNull RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }
}
