// Stand-in for uCrop (com.yalantis, not served): the image shown for cropping, fitted to the view.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.widget.ImageView;

public class TransformImageView extends ImageView {
    public TransformImageView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
