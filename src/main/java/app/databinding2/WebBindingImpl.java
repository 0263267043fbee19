/*
 * Binds a LinearLayout-rooted layout with a Topbar and a ProgressWebView for WebBindingBase.
 * mapBindings fills three slots, placing the two views by id through sViewIdMap. The private
 * constructor passes them to the base and keeps slot 0 as rootLayout; mDirtyFlags is the only
 * state that changes afterwards.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.library.R;

public class WebBindingImpl extends WebBindingBase {

    public static final android.util.SparseIntArray sViewIdMap = new android.util.SparseIntArray();
    static {
        sViewIdMap.put(2131362317, 1);
        sViewIdMap.put(2131362520, 2);
    }
    public final android.widget.LinearLayout rootLayout;

    public WebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots cover the root at 0 and the map's highest slot, 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewIdMap));
    }
    private WebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.mellaro.topbarlibrary.Topbar) bindings[1]
                , (com.mivotec.library.common.widget.ProgressWebView) bindings[2]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared without touching the views, so the web view's state is left as
            // it is.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
