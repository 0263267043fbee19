/*
 * Maps a stats layout onto StatsBinding, with the root itself serving as the container instead of
 * a separate root field. Four views are looked up by id into slots 1 to 4. No data is bound, so
 * each pass only clears dirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivotec.study.R;

public class StatsBindingImpl extends StatsBinding  {

    public long dirtyFlags = -1L;
    
    public static final SparseIntArray indexByViewId = new SparseIntArray();

    static {
        indexByViewId.put(R.id.tvQualifyRate, 1);
        indexByViewId.put(R.id.divider1, 2);
        indexByViewId.put(R.id.tvQualifyCount, 3);
        indexByViewId.put(R.id.divider2, 4);
    }

    public StatsBindingImpl(
            DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, indexByViewId));
    }

    private StatsBindingImpl(
            DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0 ,
                (LinearLayout)bindings[0], (TextView)bindings[3], (TextView)bindings[1], (View)bindings[2], (View)bindings[4]);
        // The root is the container, so clearing its tag here covers slot 0.
        this.container.setTag(null);
        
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
            dirtyFlags = 1L;
        }
        // Asks the library to schedule a pass instead of running executeBindings directly.
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
