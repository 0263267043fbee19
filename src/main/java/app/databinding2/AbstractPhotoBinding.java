/*
 * Base binding for a photo layout pairing a PhotoView with a ProgressBar; the constructor forwards
 * the binding basics to ViewDataBinding and keeps both views as public final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

public abstract class AbstractPhotoBinding extends ViewDataBinding {

    public final PhotoView photoView;
    public final ProgressBar progressBar;

    public AbstractPhotoBinding(Object bindingComponent, View root, int localFieldCount, PhotoView photoView, ProgressBar listHolder) {
        super(bindingComponent, root, localFieldCount);

        this.photoView = photoView;
        // The progressBar field comes from the argument named listHolder.
        this.progressBar = listHolder;
    }
}
