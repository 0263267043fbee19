/*
 * Builds TextPairBinding from a LinearLayout root whose leftText and rightText views are looked up
 * by id. Construction maps the views, tags the root with this binding and calls invalidateAll. The
 * later pass only clears dirtyFlags, since no data is bound.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivotec.study.R;

public class TextPairBindingImpl extends TextPairBinding  {

    public long dirtyFlags = -1L;
    
    public static final SparseIntArray indexByViewId = new SparseIntArray();

    public final LinearLayout rootLayout;

    static {
        indexByViewId.put(R.id.leftText, 1);
        indexByViewId.put(R.id.rightText, 2);
    }

    public TextPairBindingImpl(
            DataBindingComponent component, View root) {
        // Three slots: the root in 0, leftText in 1 and rightText in 2, as set in indexByViewId.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, indexByViewId));
    }

    private TextPairBindingImpl(
            DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0 ,
                (TextView)bindings[1], (TextView)bindings[2]);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value would do here; 1 is enough for hasPendingBindings to report true
            // until the pass.
            dirtyFlags = 1L;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is registered, so no change ever arrives
        // here to handle.
        return false;
    }
}
