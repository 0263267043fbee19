/*
 * Binds an entrance layout of four tappable texts to a PkEntranceActivity. Each text gets a
 * ClickFilterListener carrying a number, and onClickAllowed maps that number to openPkList with
 * the same value on the current activity. Views come from five tag-found slots, and the listeners
 * are attached in the first executeBindings after invalidateAll sets bit 0x2. setActivity only
 * stores the activity and sets bit 0x1; because listeners read mActivity at click time, changing
 * the activity needs no re-attachment.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mivotec.study.module.sports.pk.PkEntranceActivity;

import ui.click.ClickFilterListener;

public class PkEntranceBinding extends ActivityPkEntranceBinding implements ClickFilterListener.ClickCallback {
    
    /**
     * Bit 0x1 marks a new activity and bit 0x2 a full invalidation; only 0x2 leads to work in
     * executeBindings.
     */
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.LinearLayout container;
    public final android.widget.TextView textFirst;
    public final android.widget.TextView textSecond;
    public final android.widget.TextView textThird;
    public final android.widget.TextView textFourth;
    // listeners
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback4;

    public PkEntranceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots with no id table, so the container and four texts are found by binding tags
        // in slots 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }
    private PkEntranceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.textFirst = (android.widget.TextView) bindings[1];
        this.textFirst.setTag(null);
        this.textSecond = (android.widget.TextView) bindings[2];
        this.textSecond.setTag(null);
        this.textThird = (android.widget.TextView) bindings[3];
        this.textThird.setTag(null);
        this.textFourth = (android.widget.TextView) bindings[4];
        this.textFourth.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The field names do not match the numbers: mCallback3 carries 4, mCallback1 2, mCallback2
        // 3 and mCallback4 1; each number is a case in onClickAllowed.
        this.mCallback3 = new ui.click.ClickFilterListener(this, 4);
        this.mCallback1 = new ui.click.ClickFilterListener(this, 2);
        this.mCallback2 = new ui.click.ClickFilterListener(this, 3);
        this.mCallback4 = new ui.click.ClickFilterListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x2 rather than 0x1 so that executeBindings attaches the listeners; 0x1 is
                // left for activity changes.
                mDirtyFlags = 0x2L;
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
    public void setActivity(PkEntranceActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            // ORed in, so a pending 0x2 invalidation is kept rather than overwritten.
            mDirtyFlags |= 0x1L;
        }
        // property id of the activity variable
        notifyPropertyChanged(2);
        // A rebind is requested even though executeBindings does nothing for 0x1 alone beyond
        // clearing the flags.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared in one locked step, so a change made while views are being
        // updated leaves a new pending rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll. Trace: textFirst gets mCallback4 (1), so a tap calls
        // openPkList(1); textSecond maps to 2, textThird to 3 and textFourth to 4.
        if ((dirtyFlags & 0x2L) != 0) {
            this.textFirst.setOnClickListener(mCallback4);
            this.textSecond.setOnClickListener(mCallback1);
            this.textThird.setOnClickListener(mCallback2);
            this.textFourth.setOnClickListener(mCallback3);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClickAllowed(int viewId, View v) {
        // Each case reads mActivity at the moment of the click; before setActivity, or after a
        // null activity is set, a tap does nothing.
        switch(viewId) {
            case 1: {
                com.mivotec.study.module.sports.pk.PkEntranceActivity activity = mActivity;
                boolean viewModelNotNull = activity != null;
                if (viewModelNotNull) {
                    activity.openPkList(1);
                }
                break;
            }
            case 2: {
                com.mivotec.study.module.sports.pk.PkEntranceActivity activity1 = mActivity;
                boolean viewModelNotNull1 = activity1 != null;
                if (viewModelNotNull1) {
                    activity1.openPkList(2);
                }
                break;
            }
            case 3: {
                com.mivotec.study.module.sports.pk.PkEntranceActivity activity2 = mActivity;
                boolean viewModelNotNull2 = activity2 != null;
                if (viewModelNotNull2) {
                    activity2.openPkList(3);
                }
                break;
            }
            case 4: {
                com.mivotec.study.module.sports.pk.PkEntranceActivity activity3 = mActivity;
                boolean viewModelNotNull3 = activity3 != null;
                if (viewModelNotNull3) {
                    activity3.openPkList(4);
                }
                break;
            }
        }
    }
}
