/*
 * Wires three ImageViews so that each click opens a different activity from the current fragment.
 * The constructor takes all four views from mapBindings by tag and builds a ClickFilterListener
 * per image, carrying this as the callback and an id of 1, 2 or 3. invalidateAll sets bit 0x2, so
 * the first executeBindings attaches the listeners. setFragment only sets 0x1, because
 * onClickAllowed reads mFragment at click time, and then starts the activity matching the id.
 */
package app.databinding2;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.fragment.app.Fragment;

import app.composite.fragment.CompositeTestFragment;
import ui.click.ClickFilterListener;

import com.mivotec.study.module.sports.contest.ContestActivity;
import com.mivotec.study.module.sports.pk.PkEntranceActivity;
import com.mivotec.study.module.study.SelectQuestionLevelActivity;

public class SportsEntranceBindingImpl extends SportsEntranceBinding implements ClickFilterListener.ClickCallback  {

    // bit 0x1: fragment changed, bit 0x2: listeners not yet attached
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final ImageView selectLevelView;
    public final ImageView pkView;
    public final ImageView contestView;
    public final View.OnClickListener contestClickListener;
    public final View.OnClickListener selectLevelClickListener;
    public final View.OnClickListener pkClickListener;

    public SportsEntranceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Passing null for the id table means slots 0 to 3 are filled only from view tags, one per
        // view kept below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private SportsEntranceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectLevelView = (ImageView) bindings[1];
        this.selectLevelView.setTag(null);
        this.pkView = (ImageView) bindings[2];
        this.pkView.setTag(null);
        this.contestView = (ImageView) bindings[3];
        this.contestView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Listeners are built before invalidateAll, so the first pass, which checks bit 0x2, has
        // non-null listeners to attach. Id 3 here matches case 3 in onClickAllowed.
        contestClickListener = new ClickFilterListener(this, 3);
        selectLevelClickListener = new ClickFilterListener(this, 1);
        pkClickListener = new ClickFilterListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setFragment(CompositeTestFragment fragment) {
        this.mFragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction dirtyFlags is 0x2, so the three listeners are set.
        // After a later setFragment alone it is 0x1, 0x1 & 0x2 is 0, and the views keep the
        // listeners they already have.
        if ((dirtyFlags & 0x2L) != 0) {
            this.selectLevelView.setOnClickListener(selectLevelClickListener);
            this.pkView.setOnClickListener(pkClickListener);
            this.contestView.setOnClickListener(contestClickListener);
        }
    }

    @Override
    public final void onClickAllowed(int sourceId, View callbackArg_0) {
        // An id other than 1, 2 or 3 matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                boolean fragmentJavaLangObjectNull = false;
                // Copied to a local so the null test and the startActivity call use the same
                // reference even if setFragment runs in between. With no fragment set, the click
                // does nothing.
                Fragment fragment = mFragment;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    // requireContext throws IllegalStateException if the fragment is not attached
                    // to a context at click time. The intent carries the extra is_composite_test
                    // set to true.
                    fragment.startActivity(new Intent(fragment.requireContext(), SelectQuestionLevelActivity.class).putExtra("is_composite_test", true));
                }
                break;
            }
            case 2: {
                boolean fragmentJavaLangObjectNull = false;
                Fragment fragment = mFragment;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.startActivity(new Intent(fragment.requireContext(), PkEntranceActivity.class));
                }
                break;
            }
            case 3: {
                boolean fragmentJavaLangObjectNull = false;
                Fragment fragment = mFragment;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.startActivity(new Intent(fragment.requireContext(), ContestActivity.class));
                }
                break;
            }
        }
    }
}
