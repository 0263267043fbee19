/*
 * Abstract base that holds direct references to four ImageViews, four LinearLayouts and five
 * TextViews, all as public final fields. A subclass locates the views and passes them to the
 * constructor, which assigns each argument to the field of the same name.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FourImageBinding extends ViewDataBinding {

    /**
     * Argument order matters here: views of the same type can be swapped without a compile error,
     * so a subclass must pass each view in its field's position. localFieldCount goes straight to
     * ViewDataBinding.
     */
    public FourImageBinding(Object bindingComponent, View root, int localFieldCount,
                            ImageView ivFirst, ImageView ivSecond, ImageView ivThird, ImageView ivFourth,
                            LinearLayout llFirst, LinearLayout llSecond, LinearLayout llThird, LinearLayout llFourth,
                            TextView tvFirst, TextView tvSecond, TextView tvThird, TextView tvFourth, TextView tvFifth) {
        super(bindingComponent, root, localFieldCount);
        this.ivFirst = ivFirst;
        this.ivSecond = ivSecond;
        this.ivThird = ivThird;
        this.ivFourth = ivFourth;
        this.llFirst = llFirst;
        this.llSecond = llSecond;
        this.llThird = llThird;
        this.llFourth = llFourth;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
        this.tvFourth = tvFourth;
        this.tvFifth = tvFifth;
    }

    public final ImageView ivFirst;

    public final ImageView ivSecond;

    public final ImageView ivThird;

    public final ImageView ivFourth;

    public final LinearLayout llFirst;

    public final LinearLayout llSecond;

    public final LinearLayout llThird;

    public final LinearLayout llFourth;

    public final TextView tvFirst;

    public final TextView tvSecond;

    public final TextView tvThird;

    public final TextView tvFourth;

    public final TextView tvFifth;

}
