/*
 * PK list screen binding. The constructors map four view slots, pass slot 3 as the list holder and
 * slot 2 as the top bar to the base, keep the root and a start button, and create one click-filter
 * listener with id 1. A bind with flag 0x2 attaches that listener to the button. A click then
 * opens the PK initiation screen with the activity's difficulty as an extra, but only once
 * setActivity has supplied a non-null activity.
 */
package app.databinding2;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mellaro.refreshlayoutlibrary.ListHolderView;
import com.mellaro.topbarlibrary.Topbar;
import com.mivotec.study.R;
import com.mivotec.study.module.sports.pk.InitiatePkActivity;
import com.mivotec.study.module.sports.pk.PkListActivity;

import ui.click.ClickFilterListener;

public class PkListBinding2 extends PkListBinding implements ClickFilterListener.ClickCallback{

    //views
    @NonNull
    public final RelativeLayout layoutRoot;
    @NonNull
    public final ImageView startButton;

    public final android.view.View.OnClickListener startClickListener;
    //dirty flag
    public long dirtyFlags = -1;
    public static final SparseIntArray ID_MAP = new SparseIntArray();

    static {
        ID_MAP.put(R.id.id_holder_view, 3);
        ID_MAP.put(R.id.topbar, 2);
    }

    public PkListBinding2(DataBindingComponent bindingComponent, View root){
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, ID_MAP));
    }

    // the layout's views are mapped once and handed to the super constructor
    private PkListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings){
        super(bindingComponent,root,0,(ListHolderView)bindings[3],(Topbar)bindings[2]);
        this.layoutRoot = (RelativeLayout)bindings[0];
        layoutRoot.setTag(null);
        startButton = (ImageView) bindings[1];
        startButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        startClickListener = new ClickFilterListener(this,1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        // Flags are taken and cleared under the lock. Only bit 0x2, set by invalidateAll, attaches
        // the listener, so setActivity's 0x1 alone re-attaches nothing (0x1 & 0x2 = 0).
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2) != 0) {
            this.startButton.setOnClickListener(this.startClickListener);
        }
    }

    // Listener Stub Implementations
    public final void onClickAllowed(int sourceId, View v) {
        switch (sourceId){
            case 1:{
                // localize variables for thread safety
                PkListActivity activity = this.activity;
                Boolean activityJavaLangObjectNull = false;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    // The difficulty is read from the activity at click time under the key
                    // pk_difficulty, so the screen it opens gets the value current when the button
                    // is tapped.
                    activity.startActivity(new Intent(activity, InitiatePkActivity.class)
                            .putExtra("pk_difficulty", activity.getDifficulty()));
                }
                break;
            }
        }
    }
    /**
     * Only the activity field changes the click result, and it is read at click time, so the
     * rebind this schedules has nothing new to apply.
     */
    public void setActivity(@Nullable PkListActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
