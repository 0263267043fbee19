/*
 * Base binding for the composite test entrance layout; the constructor forwards the binding basics
 * to ViewDataBinding and stores one text view, while setActivity is left to subclasses and the
 * public, non-final activity field sits beside it.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mivotec.study.module.sports.composite_test.CompositeTestEntranceActivity;

public abstract class AbstractCompositeTestEntranceBinding extends ViewDataBinding {

    public final TextView textView;
    public CompositeTestEntranceActivity activity;

    public AbstractCompositeTestEntranceBinding(Object bindingComponent, View root, int localFieldCount, TextView btn) {
        super(bindingComponent, root, localFieldCount);

        // The textView field is filled from the argument named btn.
        this.textView = btn;
    }

    public abstract void setActivity(CompositeTestEntranceActivity Activity);
}
