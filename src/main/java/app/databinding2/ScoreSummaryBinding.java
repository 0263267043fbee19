/*
 * Binds a LinearLayout root with one ImageView and four TextViews. VIEW_IDS sends each known id to
 * a slot and mapBindings fills a six-slot array. The private constructor passes slots 1 to 5 to
 * the superclass and keeps slot 0 as rootLayout. No variables are bound, so the flag methods only
 * note whether a rebind was asked for.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class ScoreSummaryBinding extends ScoreSummaryBaseBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;

    static {
        VIEW_IDS.put(2131362052, 1);
        VIEW_IDS.put(2131362424, 2);
        VIEW_IDS.put(2131362423, 3);
        VIEW_IDS.put(2131362422, 4);
        VIEW_IDS.put(2131362415, 5);
    }

    public ScoreSummaryBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, VIEW_IDS));
    }

    private ScoreSummaryBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Text slots run in reverse of the parameter list: slot 5 becomes titleText, 4 valueText,
        // 3 subtitleText and 2 detailText. So the id mapped to 5 above names the title view.
        super(bindingComponent, view, 0, (ImageView) bindings[1], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings matched the root by.
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Returns false because no observable fields are registered.
        return false;
    }
}
