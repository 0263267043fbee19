package app.ui.preview;

import android.app.Activity;
import android.widget.ImageView;

import com.github.chrisbanes.photoview.OnPhotoTapListener;

/**
 * A tap on the photo closes the photo browser.
 */
public final class FinishClickListener implements OnPhotoTapListener {
    public static final FinishClickListener INSTANCE = new FinishClickListener();

    @Override
    public void onPhotoTap(ImageView view, float x, float y) {
        ((Activity) view.getContext()).finish();
    }
}
