/*
 * Holds the root RelativeLayout and two ImageViews of an image panel layout for subclasses that
 * locate those views. The constructor only stores what it is handed, in the order ivDeleteImg,
 * ivImg, rlImg.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ImagePanelBinding extends ViewDataBinding {

    public final RelativeLayout rlImg;

    public final ImageView ivDeleteImg;

    public final ImageView ivImg;

    public ImagePanelBinding(Object obj, View view, int localFieldCount, ImageView ivDeleteImg, ImageView ivImg, RelativeLayout rlImg) {
        super(obj, view, localFieldCount);
        this.ivDeleteImg = ivDeleteImg;
        this.ivImg = ivImg;
        this.rlImg = rlImg;
    }
}
