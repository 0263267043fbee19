// Stand-in for uCrop (com.yalantis, not served): shows the image with everything outside the crop
// area dimmed. The crop area is the largest centred part of the image with the target aspect ratio.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.widget.FrameLayout;

public class UCropView extends FrameLayout {
    private final TransformImageView mImageView;
    private final Paint mDimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mTargetAspectRatio;
    private boolean mCircleDimmedLayer;

    public UCropView(Context context) {
        super(context);
        mImageView = new TransformImageView(context);
        addView(mImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mDimPaint.setColor(0x8C000000);
        setWillNotDraw(false);
    }

    public TransformImageView getCropImageView() {
        return mImageView;
    }

    /** width / height; 0 or less keeps the whole image. */
    public void setTargetAspectRatio(float targetAspectRatio) {
        mTargetAspectRatio = targetAspectRatio;
        invalidate();
    }

    public void setCircleDimmedLayer(boolean circleDimmedLayer) {
        mCircleDimmedLayer = circleDimmedLayer;
        invalidate();
    }

    /** The part of an image of this size that is kept, in image pixels. */
    public Rect getCropRect(int imageWidth, int imageHeight) {
        int width = imageWidth;
        int height = imageHeight;
        if (mTargetAspectRatio > 0) {
            if (width > height * mTargetAspectRatio) {
                width = Math.round(height * mTargetAspectRatio);
            } else {
                height = Math.round(width / mTargetAspectRatio);
            }
        }
        int left = (imageWidth - width) / 2;
        int top = (imageHeight - height) / 2;
        return new Rect(left, top, left + width, top + height);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mImageView.getDrawable() == null) {
            return;
        }
        RectF frame = new RectF(getCropRect(mImageView.getDrawable().getIntrinsicWidth(), mImageView.getDrawable().getIntrinsicHeight()));
        mImageView.getImageMatrix().mapRect(frame);
        frame.offset(mImageView.getLeft() + mImageView.getPaddingLeft(), mImageView.getTop() + mImageView.getPaddingTop());
        Path path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (mCircleDimmedLayer) {
            path.addOval(frame, Path.Direction.CW);
        } else {
            path.addRect(frame, Path.Direction.CW);
        }
        canvas.drawPath(path, mDimPaint);
    }
}
