/*
 * Wires the main screen's five bottom tabs to MainActivity.selectTab. The constructor maps the
 * layout into eight slots, creates one ClickFilterListener per tab with its own click id and calls
 * invalidateAll, whose 0x2 flag makes executeBindings attach the listeners on the next rebind.
 * onClickAllowed receives a click id, turns it into a tab index and calls the activity stored by
 * setActivity, or does nothing when none is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivotec.study.R;
import com.mivotec.study.module.main.MainActivity;

import ui.click.ClickFilterListener;

public class MainActivityBindingImpl extends MainActivityBinding implements ClickFilterListener.ClickCallback {

    @Nullable
    public static final SparseIntArray sViewIds;
    static {
        // Only the content container and the top line have ids here; the tabs in slots 1 to 5 have
        // no entry, so mapBindings fills those slots from view tags.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.contentContainer, 6);
        sViewIds.put(R.id.viewLineTop, 7);
    }
    public final View.OnClickListener onClickTabHome;
    public final View.OnClickListener onClickTabPk;
    public final View.OnClickListener onClickTabRank;
    public final View.OnClickListener onClickTabReport;
    public final View.OnClickListener onClickTabMine;
    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1;

    public MainActivityBindingImpl(@Nullable DataBindingComponent defaultComponent,
            @NonNull final View rootView) {
        this(defaultComponent, rootView, ViewDataBinding.mapBindings(defaultComponent, rootView, 8, null, sViewIds));
    }

    private MainActivityBindingImpl(DataBindingComponent defaultComponent, View rootView, Object[] bindings) {
        // Slots hold the tabs in layout order: tabHome is slot 1 and tabMine is slot 5.
        super(defaultComponent, rootView, 0,
                (FrameLayout) bindings[6],
                (LinearLayout) bindings[1],
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[3],
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[5],
                (View) bindings[7]
        );
        // Clears each tab's tag once it has served to find the view.
        this.tabHome.setTag(null);
        this.tabPk.setTag(null);
        this.tabReport.setTag(null);
        this.tabRank.setTag(null);
        this.tabMine.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // These ids match the cases in onClickAllowed: report is 3 and rank is 4, so the report
        // tab selects tab 2 and the rank tab selects tab 3.
        this.onClickTabHome = new ClickFilterListener(this, 0x1);
        this.onClickTabPk = new ClickFilterListener(this, 0x2);
        this.onClickTabRank = new ClickFilterListener(this, 0x4);
        this.onClickTabReport = new ClickFilterListener(this, 0x3);
        this.onClickTabMine = new ClickFilterListener(this, 0x5);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, then works on the copy outside it, so a
        // change that arrives meanwhile sets a fresh flag and is left for the next rebind.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 0x2 is only set by invalidateAll, so the listeners are attached once.
        if ((dirtyFlags & 0x2L) != 0) {
                this.tabHome.setOnClickListener(this.onClickTabHome);
                this.tabPk.setOnClickListener(this.onClickTabPk);
                this.tabReport.setOnClickListener(this.onClickTabReport);
                this.tabRank.setOnClickListener(this.onClickTabRank);
                this.tabMine.setOnClickListener(this.onClickTabMine);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 from setActivity is dropped;
            // executeBindings tests only 0x2.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
            return false;
    }

    @Override
    public void setActivity(@Nullable MainActivity activity) {
        // The 0x1 bit schedules a rebind, but executeBindings does not react to it, so the stored
        // activity is read only when a tab is clicked.
        this.activity = activity;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    // Callback ids 1 to 5 select tabs 0 to 4.
    @Override
    public final void onClickAllowed(int clickId, View view) {
        // An id with no case is ignored.
        switch(clickId) {
            case 2: {
                    // Reads the field once into a local so the null check and the call use the
                    // same reference.
                    MainActivity activity = this.activity;
                    if (activity != null) {
                        activity.selectTab(1);
                    }
                break;
            }
            case 1: {
                    MainActivity activity = this.activity;
                    if (activity != null) {
                        activity.selectTab(0);
                    }
                break;
            }
            case 5: {
                    MainActivity activity = this.activity;
                    if (activity != null) {
                        activity.selectTab(4);
                    }
                break;
            }
            case 4: {
                    MainActivity activity = this.activity;
                    if (activity != null) {
                        activity.selectTab(3);
                    }
                break;
            }
            case 3: {
                    MainActivity activity = this.activity;
                    if (activity != null) {
                        activity.selectTab(2);
                    }
                break;
            }
        }
        }
    }
