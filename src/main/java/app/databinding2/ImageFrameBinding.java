/*
 * Binds a layout whose root is a FrameLayout holding one ImageView. The public constructor has
 * mapBindings collect the views into a two-slot array, and the private one hands slot 1 to
 * ImageBinding and keeps slot 0 as rootLayout. No variables are bound, so the flag methods only
 * record whether a rebind was asked for, and executeBindings has nothing to apply.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class ImageFrameBinding extends ImageBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final FrameLayout rootLayout;

    static {
        // mapBindings puts a view whose id is a key here into the slot given as the value, so this
        // id fills slot 1.
        VIEW_IDS.put(2131362017, 1);
    }

    public ImageFrameBinding(DataBindingComponent bindingComponent, View view) {
        // The array has to be built inside the this(...) argument because Java allows no
        // statements before the superclass constructor, and that constructor needs the views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, VIEW_IDS));
    }

    private ImageFrameBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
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
        return false;
    }
}
