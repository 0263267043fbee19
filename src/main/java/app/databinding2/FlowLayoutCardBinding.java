/*
 * Base binding for a card that holds a FlowLayout and three text views. It keeps the views handed
 * over by a subclass as public final fields that callers fill.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.mellaro.flowlayoutlibrary.FlowLayout;

public abstract class FlowLayoutCardBinding extends ViewDataBinding {
    public final CardView cardView;
    public final FlowLayout flowLayout;
    public final TextView labelText;
    public final TextView valueText;
    public final TextView noteText;

    /**
     * Parameter names differ from field names: tipsText becomes noteText. The subclass's argument
     * order alone decides which view each field holds.
     */
    public FlowLayoutCardBinding(Object bindingComponent, View root, int localFieldCount, CardView cardViewLayout, FlowLayout flowLayout, TextView unitText, TextView labelText, TextView valueText, TextView tipsText) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardViewLayout;
        this.flowLayout = flowLayout;
        this.labelText = labelText;
        this.valueText = valueText;
        this.noteText = tipsText;
    }
}
