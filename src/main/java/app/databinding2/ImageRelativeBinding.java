/*
 * Base binding for a layout with two image-and-text pairs in RelativeLayouts. It stores the views
 * a subclass passes in as public final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageRelativeBinding extends ViewDataBinding {
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final RelativeLayout firstLayout;
    public final RelativeLayout secondLayout;
    public final TextView firstText;
    public final TextView secondText;

    /**
     * Arguments map one-to-one onto fields in parameter order: first goes to firstImage, second to
     * secondImage, then the two layouts and the two texts.
     */
    public ImageRelativeBinding(Object bindingComponent, View root, int localFieldCount, ImageView first, ImageView second, RelativeLayout firstLayout, RelativeLayout secondLayout, TextView firstText, TextView secondText) {
        super(bindingComponent, root, localFieldCount);
        this.firstImage = first;
        this.secondImage = second;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
