/*
 * Abstract ViewDataBinding base whose constructor takes the views of an image-and-text layout and
 * keeps tvText as its one public final field. localFieldCount is passed to ViewDataBinding
 * unchanged.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding2 extends ViewDataBinding {

    public ImageTextBinding2(Object bindingComponent, View root, int localFieldCount,
                             ImageView ivImg, LinearLayout layoutRoot, TextView tvText, TextView tvText1) {
        super(bindingComponent, root, localFieldCount);
        this.tvText = tvText;
    }

    public final TextView tvText;

}
