/*
 * Binds the study entry layout so that each of four level rows opens SelectQuestionLevelActivity
 * with its own "question_type" extra, from 1 to 4. The constructor gets the views from mapBindings
 * and builds one ClickFilterListener per row with ids 1 to 4. invalidateAll then triggers the pass
 * in which executeBindings attaches them. onClickAllowed reads studyFragment at click time and
 * ignores clicks while it is null.
 */
package app.databinding2;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.fragment.app.Fragment;

import com.mivotec.study.module.study.SelectQuestionLevelActivity;

import app.study.question.StudyFragment;
import ui.click.ClickFilterListener;

public class StudyFragmentBinding extends StudyEntryBinding implements ClickFilterListener.ClickCallback {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final View.OnClickListener level1Listener;
    public final View.OnClickListener level2Listener;
    public final View.OnClickListener level3Listener;
    public final View.OnClickListener level4Listener;
    public final LinearLayout rootLayout;

    static {
        // Only the title view is found by id, into slot 5. The root at slot 0 and the four rows at
        // slots 1 to 4 come from binding tags, which is why only those five have their tags
        // cleared.
        VIEW_IDS.put(2131362394, 5);
    }

    public StudyFragmentBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, VIEW_IDS));
    }

    private StudyFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (LinearLayout) bindings[1], (LinearLayout) bindings[2], (LinearLayout) bindings[3], (LinearLayout) bindings[4],
                (TextView) bindings[5]);
        this.beginnerLayout.setTag(null);
        this.intermediateLayout.setTag(null);
        this.advancedLayout.setTag(null);
        this.expertLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Each listener's number is the sourceId value onClickAllowed compares against, and it is
        // also reused as the question_type extra. The listeners exist before invalidateAll, so
        // executeBindings never assigns a null listener.
        this.level1Listener = new ClickFilterListener(this, 1);
        this.level2Listener = new ClickFilterListener(this, 2);
        this.level3Listener = new ClickFilterListener(this, 3);
        this.level4Listener = new ClickFilterListener(this, 4);
        invalidateAll();
    }

    @Override // ui.click.ClickFilterListener.ClickCallback
    public final void onClickAllowed(int sourceId, View view) {
        // Example: a tap on the intermediate row arrives with sourceId 2 and starts
        // SelectQuestionLevelActivity with question_type 2. Ids outside 1 to 4 fall through with
        // no effect.
        if (sourceId == 1) {
            Fragment fragment = super.studyFragment;
            if (!(fragment != null)) {
                return;
            }
            // The intent is built from the fragment's context but started through the fragment
            // itself.
            Intent intent = new Intent(fragment.getContext(), SelectQuestionLevelActivity.class).putExtra("question_type", 1);
            fragment.startActivity(intent);
        } else if (sourceId == 2) {
            Fragment fragment2 = super.studyFragment;
            if (!(fragment2 != null)) {
                return;
            }
            Intent intent = new Intent(fragment2.getContext(), SelectQuestionLevelActivity.class).putExtra("question_type", 2);
            fragment2.startActivity(intent);
        } else if (sourceId == 3) {
            Fragment fragment3 = super.studyFragment;
            if (!(fragment3 != null)) {
                return;
            }
            Intent intent = new Intent(fragment3.getContext(), SelectQuestionLevelActivity.class).putExtra("question_type", 3);
            fragment3.startActivity(intent);
        } else if (sourceId == 4) {
            Fragment fragment4 = super.studyFragment;
            if (!(fragment4 != null)) {
                return;
            }
            Intent intent = new Intent(fragment4.getContext(), SelectQuestionLevelActivity.class).putExtra("question_type", 4);
            fragment4.startActivity(intent);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 2 comes from invalidateAll, so listeners are attached on the first bind and after
        // each invalidateAll. setStudyFragment sets only bit 1 and reattaches nothing, since the
        // handlers read the field directly.
        if ((flags & 2) != 0) {
            this.beginnerLayout.setOnClickListener(this.level1Listener);
            this.intermediateLayout.setOnClickListener(this.level2Listener);
            this.advancedLayout.setOnClickListener(this.level3Listener);
            this.expertLayout.setOnClickListener(this.level4Listener);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override // app.databinding2.StudyEntryBinding
    public void setStudyFragment(StudyFragment studyFragment) {
        // The field is written first so the handlers see it at once. Then bit 1 is marked,
        // observers of property id 24 are notified and a rebind is scheduled.
        super.studyFragment = studyFragment;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
}
