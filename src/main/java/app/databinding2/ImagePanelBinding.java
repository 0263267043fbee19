package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ImagePanelBinding extends ViewDataBinding {

    public final RelativeLayout containerLayout;

    public final ImageView leftImage;

    public final ImageView rightImage;

    /**
     * Parameter order is left, right, container. ImagePairBinding2 fills them from slots 2, 1 and
     * 0.
     */
    public ImagePanelBinding(Object obj, View view, int localFieldCount, ImageView leftImage, ImageView rightImage, RelativeLayout containerLayout) {
        super(obj, view, localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.containerLayout = containerLayout;
    }
}
