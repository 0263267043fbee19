/*
 * Wires the click on logoutText to the activity. The constructor maps two views, builds one
 * ClickFilterListener with number 1, and invalidateAll's bit 0x2 makes the first executeBindings
 * pass attach it. setActivity only stores the activity and sets bit 0x1, which executeBindings
 * never tests, so the listener is attached once and reads mActivity at click time; onClickAllowed
 * then starts RemoveAccountActivity with that activity as the context.
 */
package app.databinding2;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mivotec.study.module.remove_account.RemoveAccountActivity;

import ui.click.ClickFilterListener;

public class RemoveAccountEntranceBindingImpl extends RemoveAccountEntranceBinding implements ClickFilterListener.ClickCallback {

    @NonNull
    public final LinearLayout mboundView0;
    public final View.OnClickListener mCallback2;

    public RemoveAccountEntranceBindingImpl(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root
    ) {
        // No id table is passed, and the two slots are index 0, the LinearLayout, and index 1,
        // logoutText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private RemoveAccountEntranceBindingImpl(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        super(bindingComponent, root, 0, (TextView) bindings[1]
        );

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.logoutText.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback2 = new ClickFilterListener(this, 1);
        // Called after the listener is built, because the pass it schedules attaches mCallback2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted, the same id setActivity passes to notifyPropertyChanged;
        // any other id returns false.
        if (2 == variableId) {
            setActivity((com.mivotec.study.module.remove_account.RemoveAccountEntranceActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.mivotec.study.module.remove_account.RemoveAccountEntranceActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, so this schedules a pass that changes no
            // view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The callback number and the clicked view are ignored because only one listener exists; with
     * no activity set, the click does nothing.
     */
    @Override
    public final void onClickAllowed(int __internalCallbackId, View view) {
        // localize variables for thread safety
        com.mivotec.study.module.remove_account.RemoveAccountEntranceActivity activity = mActivity;
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {

            // opens the password screen that confirms the account removal
            activity.startActivity(new Intent(activity, RemoveAccountActivity.class));
        }
    }
    @Override
    public void executeBindings() {
        // Flags are read and cleared under the lock, and only the 0x2 bit from invalidateAll leads
        // to attaching the listener.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            this.logoutText.setOnClickListener(mCallback2);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
