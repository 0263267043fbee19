/*
 * Holds an icon and four text views of a score summary layout. Subclasses locate the views and
 * pass them to the constructor, which stores each one in a final field.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ScoreSummaryBaseBinding extends ViewDataBinding {

    public final ImageView iconView;

    public final TextView subtitleText;

    public final TextView titleText;

    /**
     * The parameter order is icon, title, value, subtitle, detail, which differs from the field
     * order, so callers must follow this list.
     */
    public ScoreSummaryBaseBinding(Object obj, View view, int localFieldCount, ImageView iconView, TextView titleText, TextView valueText, TextView subtitleText, TextView detailText) {
        super(obj, view, localFieldCount);
        this.iconView = iconView;
        this.titleText = titleText;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }

    public final TextView detailText;

    public final TextView valueText;
}
