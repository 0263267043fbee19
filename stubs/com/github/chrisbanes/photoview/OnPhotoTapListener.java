// Stand-in for PhotoView (com.github.chrisbanes, not served).
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    /** x and y are the tap position as fractions (0..1) of the shown photo. */
    void onPhotoTap(ImageView view, float x, float y);
}
