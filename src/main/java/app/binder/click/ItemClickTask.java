package app.binder.click;

import com.mivotec.library.common.base.viewbinder.BaseViewBinder;

// Around-closure that forwards a clicked binder item to its binder.
public class ItemClickTask extends org.aspectj.runtime.internal.AroundClosure {
    /**
     * The cast throws ClassCastException unless state[0] holds a BaseViewBinder.RowClickListener.
     */
    @Override
    public Object run(Object[] args) {
        ((BaseViewBinder.RowClickListener)this.state[0]).outer.onBinderItemClick(((BaseViewBinder.RowClickListener)this.state[0]).item, ((BaseViewBinder.RowClickListener)this.state[0]).data);
        return null;
    }

    public ItemClickTask(Object[] objArr) {
        super(objArr);
    }
}
