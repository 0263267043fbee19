/*
 * Binding for a FrameLayout that includes one nested layout, bound as ComplainContentBinding in
 * slot 1. sIncludes tells mapBindings to bind that include. Every invalidate, pending-check and
 * execute step is forwarded to the nested binding so both stay in step. The single observed local
 * field, id 0, is the nested binding; a change on it sets dirty bit 1.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class ComplainIncludeBinding extends ComplainIncludeBaseBinding  {

    /**
     * Describes the include under root slot 0: the layout named in the string array is bound into
     * slot 1 using the given layout resource id.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
    public static final SparseIntArray sViewsWithIds;
    public final FrameLayout rootFrame;
    static {
        sIncludes.setIncludes(0,
                new String[] {"layout_complain_content"},
                new int[] {1},
                new int[] {2131558580});
        // No views are looked up by id; the root and the include are found through tags and
        // sIncludes.
        sViewsWithIds = null;
    }
    public ComplainIncludeBinding(DataBindingComponent binderComponent, View root) {
        this(binderComponent, root, mapBindings(binderComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ComplainIncludeBinding(DataBindingComponent binderComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the nested binding, whose changes
        // onFieldChange routes to onChangeContent.
        super(binderComponent, root, 1,
                (ComplainContentBinding) bindings[1]);
        this.rootFrame = ((FrameLayout) bindings[0]);
        this.rootFrame.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The nested binding runs its own pending updates even though this binding binds nothing
        // itself.
        executeBindingsOn(complainContent);
    }

    public long dirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        complainContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding also counts, so executePendingBindings is not skipped
        // while it is dirty.
        if (complainContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * A whole-object change (fieldId 0) sets bit 1 and returns true so the library rebinds;
     * specific property ids return false.
     */
    public final boolean onChangeContent(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeContent(fieldId);
        }
        return false;
    }
}
