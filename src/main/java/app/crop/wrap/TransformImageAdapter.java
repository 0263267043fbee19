/*
 * Holds a TransformImageView in a public final field and implements TransformImageListener,
 * declaring no methods beyond the constructor that stores the view.
 */
package app.crop.wrap;

import androidx.annotation.NonNull;

import com.yalantis.ucrop.view.TransformImageView;

import app.crop.callback.TransformImageListener;

public class TransformImageAdapter implements TransformImageListener {

    @NonNull
    public final TransformImageView imageView;

    public TransformImageAdapter(@NonNull TransformImageView imageView) {
        this.imageView = imageView;
    }
}
