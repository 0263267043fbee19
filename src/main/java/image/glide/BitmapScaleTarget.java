package image.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Shows the loaded bitmap whole (FIT_CENTER); the placeholder and error drawables fill the view
 * (CENTER_CROP), as the callers' own fallback does.
 */
public final class BitmapScaleTarget extends BitmapImageViewTarget {

    public BitmapScaleTarget(ImageView view) {
        super(view);
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        super.onLoadStarted(placeholder);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        super.onLoadFailed(errorDrawable);
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        super.onResourceReady(resource, transition);
    }
}
