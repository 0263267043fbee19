/*
 * Binds the card list layout to view fields. The public constructor has mapBindings walk the
 * inflated tree into a 16-slot array, and the private one casts each slot to its view type. It
 * hands fourteen of the views to CardListBinding and keeps the two LinearLayouts in slots 0 and 1
 * itself. mDirtyFlags, guarded by the instance lock, records whether a binding pass is pending:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reports it. No expressions or observable fields are bound, so a pass only resets the flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.mellaro.holderview.HolderView;
import com.mellaro.topbarlibrary.Topbar;
import com.mivotec.library.common.widget.WrapContentHeightViewpager;

public class CardListBindingImpl extends CardListBinding  {

    /**
     * Maps view ids to slots 2 through 15 of the bindings array. Slots 0 and 1 have no entry here,
     * so mapBindings reaches those views through their binding tags.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(2131362317, 2);
        viewIds.put(2131361999, 3);
        viewIds.put(2131362517, 4);
        viewIds.put(2131361931, 5);
        viewIds.put(2131362288, 6);
        viewIds.put(2131362289, 7);
        viewIds.put(2131362410, 8);
        viewIds.put(2131362077, 9);
        viewIds.put(2131362430, 10);
        viewIds.put(2131362078, 11);
        viewIds.put(2131362466, 12);
        viewIds.put(2131362331, 13);
        viewIds.put(2131362324, 14);
        viewIds.put(2131362325, 15);
    }
    /**
     * Starts with every bit set and is replaced by 0x1 when the constructor calls invalidateAll;
     * zero means no pass is pending.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final LinearLayout footerLayout;

    public CardListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, viewIds));
    }
    private CardListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[5]
            , (HolderView) bindings[3]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[11]
            , (View) bindings[6]
            , (FrameLayout) bindings[7]
            , (Topbar) bindings[2]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[13]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (WrapContentHeightViewpager) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.rootLayout.setTag(null);
        this.footerLayout = (LinearLayout) bindings[1];
        this.footerLayout.setTag(null);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
