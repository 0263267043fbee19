/*
 * Ranking screen binding. The constructors map four view slots with no id map, keep slot 0 as the
 * root and slots 1 to 3 as three images, and create three click-filter listeners with ids 2, 3 and
 * 1. A bind with flag 0x2 attaches them. A click reaches onClickAllowed, which opens the PK, test
 * or talented ranking list through the fragment field and does nothing while that field is null.
 */
package app.databinding2;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ranking.main.RankingActivity;

import com.mivotec.study.module.ranking.pk.RankList4PkActivity;
import com.mivotec.study.module.ranking.talented.RankList4TalentedActivity;
import com.mivotec.study.module.ranking.test.RankList4TestActivity;

import ui.click.ClickFilterListener;

public class RankFragmentBinding2 extends RankFragmentBinding implements ClickFilterListener.ClickCallback {

    //views
    @NonNull
    public final LinearLayout layoutRoot;
    public final ImageView pkImage;
    public final ImageView testImage;
    public final ImageView talentedImage;
    public final android.view.View.OnClickListener pkClickListener;
    public final android.view.View.OnClickListener talentedClickListener;
    public final android.view.View.OnClickListener testClickListener;
    //dirty flag
    public long dirtyFlags = -1;

    public RankFragmentBinding2(DataBindingComponent bindingComponent, View root){
        // The null id map means no slot is placed by id lookup.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    // the layout's views are mapped once before the super constructor runs
    private RankFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings){
        super(bindingComponent,root,0);
        this.layoutRoot = (LinearLayout)bindings[0];
        this.layoutRoot.setTag(null);
        this.pkImage = (ImageView)bindings[1];
        this.pkImage.setTag(null);
        this.testImage = (ImageView)bindings[2];
        this.testImage.setTag(null);
        this.talentedImage = (ImageView)bindings[3];
        this.talentedImage.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        pkClickListener = new ClickFilterListener(this,2);
        talentedClickListener = new ClickFilterListener(this,3);
        testClickListener = new ClickFilterListener(this,1);
        // This is called last so the listeners exist before the scheduled bind attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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
        // Copying and then clearing under the lock keeps any flag set during this bind for the
        // next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2) != 0) {
            // pkImage gets the listener with id 2 and testImage the one with id 1. These pairings,
            // not the view names, decide which list opens.
            this.pkImage.setOnClickListener(this.pkClickListener);
            this.testImage.setOnClickListener(this.testClickListener);
            this.talentedImage.setOnClickListener(this.talentedClickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClickAllowed(int sourceId, View v) {
        switch (sourceId){
            case 2:{
                // Each case reads the field once into a local and uses that copy, so a concurrent
                // setFragment cannot change it between the null check and the call.
                RankingActivity fragment = RankFragmentBinding2.this.fragment;
                Boolean fragmentJavaLangObjectNull = false;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    // The intent is built from the fragment's context and started through the
                    // fragment itself.
                    fragment.startActivity(new Intent(fragment.getContext(), RankList4PkActivity.class));
                }
                break;
            }
            case 1:{
                RankingActivity fragment = RankFragmentBinding2.this.fragment;
                Boolean fragmentJavaLangObjectNull = false;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.startActivity(new Intent(fragment.getContext(), RankList4TestActivity.class));
                }
                break;
            }
            case 3:{
                RankingActivity fragment = RankFragmentBinding2.this.fragment;
                Boolean fragmentJavaLangObjectNull = false;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.startActivity(new Intent(fragment.getContext(), RankList4TalentedActivity.class));
                }
                break;
            }
        }
    }
    /**
     * Sets flag 0x1, which executeBindings does not test: with only 0x1 pending, 0x1 & 0x2 is 0
     * and no listener is re-attached. The new value still takes effect because each click reads
     * the field.
     */
    public void setFragment(@Nullable RankingActivity Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never request a rebind.
        return false;
    }
}
