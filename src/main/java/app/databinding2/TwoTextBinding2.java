/*
 * Base binding holding a title and a subtitle text view. Note that the subtitle argument comes
 * first.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding2 extends ViewDataBinding {
    public final TextView subtitleText;
    public final TextView titleText;

    public TwoTextBinding2(Object bindingComponent, View root, int localFieldCount, TextView subtitle, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.subtitleText = subtitle;
        this.titleText = title;
    }
}
