/*
 * Glide target that displays a loaded bitmap in the binding's photo view and hides the binding's
 * progress bar on success and on failure alike.
 */
package app.ui.preview;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

import app.databinding2.AbstractPhotoBinding;

/**
 * Puts the loaded photo into the page's PhotoView; the page's progress bar goes once the load ends.
 */
public final class BitmapTarget extends BitmapImageViewTarget {
    public final AbstractPhotoBinding binding;

    public BitmapTarget(AbstractPhotoBinding binding) {
        // The base target gets the photo view, so it sets the bitmap or error drawable there.
        super(binding.photoView);
        this.binding = binding;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        // The base call runs first, so the image is in place before the spinner hides.
        super.onResourceReady(resource, transition);
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        binding.progressBar.setVisibility(View.GONE);
    }
}
