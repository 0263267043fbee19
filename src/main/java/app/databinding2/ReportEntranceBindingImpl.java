/*
 * Links three report icons to their report activities. The constructor reads the root and the
 * three icons from tag-matched slots, makes one ClickFilterListener per icon with its own click id
 * and calls invalidateAll; executeBindings then attaches the listeners because bit 0x2 is set.
 * onClickAllowed picks the target activity from the click id and starts it from the activity
 * stored by setActivity.
 */
package app.databinding2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivotec.study.module.report.ReportEntranceActivity;
import com.mivotec.study.module.report.contest.Report4ContestActivity;
import com.mivotec.study.module.report.pk.Report4PkActivity;
import com.mivotec.study.module.report.test.Report4TestActivity;

import ui.click.ClickFilterListener;

public class ReportEntranceBindingImpl extends ReportEntranceBinding implements ClickFilterListener.ClickCallback {

    public final View.OnClickListener onClickPk;
    public final View.OnClickListener onClickContest;
    public final View.OnClickListener onClickTest;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView iconContest;
    @NonNull
    public final ImageView iconPk;
    @NonNull
    public final ImageView iconTest;
    public long dirtyFlags = -1;

    public ReportEntranceBindingImpl(@Nullable DataBindingComponent defaultComponent,
            @NonNull final View rootView) {
        // With no id table the slots come from view tags: root 0, then the contest icon 1, the pk
        // icon 2 and the test icon 3.
        this(defaultComponent, rootView, ViewDataBinding.mapBindings(defaultComponent, rootView, 4, null, null));
    }

    private ReportEntranceBindingImpl(DataBindingComponent defaultComponent, View rootView, Object[] bindings) {
        super(defaultComponent, rootView, 0
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The icons are found and kept here rather than in the base class, whose constructor takes
        // no views.
        this.iconContest = (ImageView) bindings[1];
        this.iconContest.setTag(null);
        this.iconPk = (ImageView) bindings[2];
        this.iconPk.setTag(null);
        this.iconTest = (ImageView) bindings[3];
        this.iconTest.setTag(null);
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Click ids are pk 2, contest 3 and test 1, matching the cases in onClickAllowed.
        this.onClickPk = new ClickFilterListener(this, 0x2);
        this.onClickContest = new ClickFilterListener(this, 0x3);
        this.onClickTest = new ClickFilterListener(this, 0x1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock and applies the copy outside it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                this.iconContest.setOnClickListener(this.onClickContest);
                this.iconPk.setOnClickListener(this.onClickPk);
                this.iconTest.setOnClickListener(this.onClickTest);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags and so drops any 0x1 from setActivity; executeBindings tests
            // only 0x2.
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
    public void setActivity(@Nullable ReportEntranceActivity activity) {
        // The 0x1 bit schedules a rebind that attaches nothing new; the activity is read only when
        // an icon is clicked.
        this.activity = activity;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void onClickAllowed(int clickId, View view) {
        // Starts the chosen report without finishing this activity, so it stays under the new
        // page; an unknown id or a null activity does nothing.
        switch(clickId) {
            case 2: {
                    // A plain Activity is enough because only startActivity is called on it.
                    Activity activity = this.activity;
                    if (activity != null) {
                        activity.startActivity(new Intent(activity, Report4PkActivity.class));
                    }
                break;
            }
            case 3: {
                    Activity activity = this.activity;
                    if (activity != null) {
                        activity.startActivity(new Intent(activity, Report4ContestActivity.class));
                    }
                break;
            }
            case 1: {
                    Activity activity = this.activity;
                    if (activity != null) {
                        activity.startActivity(new Intent(activity, Report4TestActivity.class));
                    }
                break;
            }
        }
        }
    }
