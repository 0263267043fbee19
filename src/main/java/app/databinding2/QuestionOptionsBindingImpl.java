/*
 * Concrete QuestionOptionsBinding that finds a CardView, a QuestionOptionsLayout and a TextView
 * under a RelativeLayout root and passes them to the superclass. Lookup happens once, at
 * construction. Nothing is bound to data, so executeBindings only clears the flag that
 * invalidateAll sets.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.mivotec.study.widget.QuestionOptionsLayout;

public class QuestionOptionsBindingImpl extends QuestionOptionsBinding {

    /**
     * Three ids in slots 1 to 3 plus the root in slot 0 give 4 slots. Slot 3 is the options layout
     * and slot 2 the question text, which is why the superclass call reads 3 before 2.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(2131361931, 1);
        VIEW_IDS.put(2131362413, 2);
        VIEW_IDS.put(2131362182, 3);
    }

    public long mDirtyFlags = -1L;
    public final RelativeLayout layout_root;

    public QuestionOptionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private QuestionOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (CardView) bindings[1],
                (QuestionOptionsLayout) bindings[3],
                (TextView) bindings[2]);
        this.layout_root = (RelativeLayout) bindings[0];
        this.layout_root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (mDirtyFlags != 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
