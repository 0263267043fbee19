/*
 * Data binding for the pull-to-refresh header layout, exposing its root LinearLayout and the
 * status TextView. It declares no variables, so every binding hook is a no-op and there is never
 * pending work.
 */
package lib.refresh.widget.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellaro.refreshlayoutlibrary.R;

/**
 * Binding of the pull-to-refresh header: the status text the header updates.
 */
public class BhcCmRefreshHeaderBinding extends ViewDataBinding {

    /**
     * Maps the status view's id to slot 1 of the bindings array. The root fills slot 0.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.statusText, 1);
    }

    public final LinearLayout rootLayout;

    public final TextView statusText;

    public BhcCmRefreshHeaderBinding(DataBindingComponent component, View view) {
        // mapBindings fills an array of 2 slots by walking the view tree and placing each view by
        // its id through VIEW_IDS.
        this(component, view, mapBindings(component, view, 2, null, VIEW_IDS));
    }

    private BhcCmRefreshHeaderBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.statusText = (TextView) bindings[1];
        this.rootLayout.setTag(null);
        // Storing the binding under the dataBinding tag id lets later lookups on this view return
        // this same instance.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound.
    }

    @Override
    public boolean hasPendingBindings() {
        // With nothing bound, executePendingBindings never has work to do.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
