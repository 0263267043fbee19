// Stand-in for PhotoView (com.github.chrisbanes, not served): an ImageView that reports taps on the photo.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * This stub keeps the photo fitted to the center and only reports confirmed single taps, unlike
 * PhotoView, which also zooms on pinch and double tap.
 */
public class PhotoView extends ImageView {
    private OnPhotoTapListener mPhotoTapListener;
    private final GestureDetector mGestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                Drawable drawable = getDrawable();
                if (mPhotoTapListener == null || drawable == null) {
                    return false;
                }
                RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                getImageMatrix().mapRect(rect);
                rect.offset(getPaddingLeft(), getPaddingTop());
                if (!rect.contains(e.getX(), e.getY())) {
                    return false;
                }
                mPhotoTapListener.onPhotoTap(PhotoView.this, (e.getX() - rect.left) / rect.width(), (e.getY() - rect.top) / rect.height());
                return true;
            }

            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }
        });
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        mPhotoTapListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
