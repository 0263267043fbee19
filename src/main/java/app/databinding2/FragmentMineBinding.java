/*
 * Binds the mine tab's layout and sends its four clickable areas through ClickFilterListener
 * source ids 1 to 4 into onClickAllowed. The header image and the hint text both call the
 * fragment's openPersonalInfo. The medal and study-coin rows open their screens for logged-in
 * users and the login screen otherwise, deciding at click time through AccountManager. Listeners
 * are attached in executeBindings when the 0x2 flag from invalidateAll is set, and every branch
 * does nothing until setFragment supplies the fragment.
 */
package app.databinding2;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import app.account.AccountManager;
import com.mellaro.topbarlibrary.Topbar;
import com.mivotec.library.common.widget.SmartHintTextView;
import com.mivotec.study.module.account.login.LoginActivity;
import com.mivotec.study.module.medal.MedalActivity;
import com.mivotec.study.module.mine.MineFragment;
import com.mivotec.study.module.study_coin.StudyCoinActivity;
import ui.click.ClickFilterListener;

@SuppressWarnings("unchecked")
public class FragmentMineBinding extends MineFragmentBinding implements ClickFilterListener.ClickCallback {

    /**
     * Slots 5 to 10 come from this table. Slots 0 to 4 are the root, the header image, the hint
     * text and the medal and study-coin rows, which the constructor reads directly.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362317, 5);
        sViewsWithIds.put(2131362448, 6);
        sViewsWithIds.put(2131362439, 7);
        sViewsWithIds.put(2131362373, 8);
        sViewsWithIds.put(2131362341, 9);
        sViewsWithIds.put(2131362208, 10);
    }


    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 2.
     */
    public long mDirtyFlags = -1L;

    public final LinearLayout layoutMine;

    public final LinearLayout layoutMedal;

    public final LinearLayout layoutStudyCoin;

    public final android.view.View.OnClickListener medalClickListener;
    public final android.view.View.OnClickListener studyCoinClickListener;
    public final android.view.View.OnClickListener topLeftClickListener;
    public final android.view.View.OnClickListener topRightClickListener;

    public FragmentMineBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots cover indices 0 through 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private FragmentMineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]
                , (RecyclerView) bindings[10]
                , (Topbar) bindings[5]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (SmartHintTextView) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[6]);
        // headerImage and hintText are parent fields filled from slots 1 and 2, so their tags are
        // cleared here, after super returns.
        this.headerImage.setTag(null);
        this.layoutMine = (LinearLayout) bindings[0];
        this.layoutMine.setTag(null);
        this.layoutMedal = (LinearLayout) bindings[3];
        this.layoutMedal.setTag(null);
        this.layoutStudyCoin = (LinearLayout) bindings[4];
        this.layoutStudyCoin.setTag(null);
        this.hintText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The source ids must match the cases in onClickAllowed: 3 for medal, 4 for study coin, 1
        // for the header image and 2 for the hint text.
        this.medalClickListener = new ClickFilterListener(this, 3);
        this.studyCoinClickListener = new ClickFilterListener(this, 4);
        this.topLeftClickListener = new ClickFilterListener(this, 1);
        this.topRightClickListener = new ClickFilterListener(this, 2);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Only invalidateAll sets 0x2; setFragment sets 0x1, which requests a rebind but does not
        // reattach the listeners.
        if ((dirtyFlags & 0x2L) != 0) {
            this.headerImage.setOnClickListener(this.topLeftClickListener);
            this.layoutMedal.setOnClickListener(this.medalClickListener);
            this.layoutStudyCoin.setOnClickListener(this.studyCoinClickListener);
            this.hintText.setOnClickListener(this.topRightClickListener);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }
    @Override
    public void setFragment(MineFragment Fragment) {
        // The click handlers read this field on every click, so the new fragment is used at once.
        this.fragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers under the fragment variable's id before requesting a rebind.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public final void onClickAllowed(int sourceId, View view) {
        MineFragment fragment;
        switch (sourceId) {
            // Source 1 is the header image's listener.
            case 1: {
                fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = (fragment) != null;
                if (fragmentJavaLangObjectNull) {

                    fragment.openPersonalInfo();
                }
                break;
            }
            // Source 2 is the hint text's listener, and it leads to the same openPersonalInfo call
            // as the header image.
            case 2: {
                fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = (fragment) != null;
                if (fragmentJavaLangObjectNull) {

                    fragment.openPersonalInfo();
                }
                break;
            }
            // Source 3 is the medal row. The login state is read on every click, so logging in or
            // out changes the destination without a rebind.
            case 3: {
                MineFragment fragment1 = this.fragment;
                boolean fragmentJavaLangObjectNull = (fragment1) != null;
                if (fragmentJavaLangObjectNull) {
                    // Logged-out users are sent to the login screen instead.
                    fragment1.startActivity(AccountManager.getInstance().isLoggedIn()
                            ? new Intent(fragment1.getContext(), MedalActivity.class)
                            : new Intent(fragment1.getContext(), LoginActivity.class));
                }
                break;
            }
            // Source 4 is the study-coin row, with the same click-time login check as the medal
            // row.
            case 4: {
                MineFragment fragment3 = this.fragment;
                boolean fragmentJavaLangObjectNull3 = (fragment3) != null;
                if (fragmentJavaLangObjectNull3) {
                    // Logged-out users are sent to the login screen instead.
                    fragment3.startActivity(AccountManager.getInstance().isLoggedIn()
                            ? new Intent(fragment3.getContext(), StudyCoinActivity.class)
                            : new Intent(fragment3.getContext(), LoginActivity.class));
                }
                break;
            }
        }
    }
}
