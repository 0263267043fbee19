/*
 * Binds the wrong-question entrance layout so that each of three rows opens
 * WrongQuestionSelectLevelActivity with a "question_type" extra of 1, 2 or 3. mapBindings is given
 * no id map, so all four slots come from binding tags: the root at 0 and the rows at 1 to 3. The
 * constructor builds one ClickFilterListener per row, and executeBindings attaches them after
 * invalidateAll. onClickAllowed reads wrongQuestionActivity at click time and ignores clicks while
 * it is null.
 */
package app.databinding2;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.mivotec.study.module.wrong_question_collect.WrongQuestionEntranceActivity;
import com.mivotec.study.module.wrong_question_collect.WrongQuestionSelectLevelActivity;

import ui.click.ClickFilterListener;

public class WrongQuestionEntranceBinding extends WrongQuestionBinding implements ClickFilterListener.ClickCallback {
    /**
     * Bit 1 marks a new activity and bit 2 an invalidate. The constructor's invalidateAll replaces
     * the all-ones starting value with 2.
     */
    public long dirtyFlags = -1L;
    public final View.OnClickListener firstLevelListener;
    public final View.OnClickListener secondLevelListener;
    public final LinearLayout rootLayout;
    public final View.OnClickListener thirdLevelListener;

    public WrongQuestionEntranceBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private WrongQuestionEntranceBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (LinearLayout) bindings[1], (LinearLayout) bindings[2], (LinearLayout) bindings[3]);
        this.entryOne.setTag(null);
        this.entryTwo.setTag(null);
        this.entryThree.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The numbers are the sourceId values onClickAllowed compares against, and each is reused
        // as question_type. All three listeners exist before invalidateAll schedules the bind that
        // attaches them.
        this.thirdLevelListener = new ClickFilterListener(this, 3);
        this.firstLevelListener = new ClickFilterListener(this, 1);
        this.secondLevelListener = new ClickFilterListener(this, 2);
        invalidateAll();
    }

    @Override // ui.click.ClickFilterListener.ClickCallback
    public final void onClickAllowed(int sourceId, View view) {
        // Example: a tap on entryTwo carries sourceId 2 and starts the select-level screen with
        // question_type 2. Any other id does nothing.
        if (sourceId == 1) {
            WrongQuestionEntranceActivity wrongQuestionEntranceActivity = super.wrongQuestionActivity;
            if (!(wrongQuestionEntranceActivity != null)) {
                return;
            }
            wrongQuestionEntranceActivity.startActivity(new Intent(wrongQuestionEntranceActivity, WrongQuestionSelectLevelActivity.class).putExtra("question_type", 1));
        } else if (sourceId == 2) {
            WrongQuestionEntranceActivity wrongQuestionEntranceActivity2 = super.wrongQuestionActivity;
            if (!(wrongQuestionEntranceActivity2 != null)) {
                return;
            }
            wrongQuestionEntranceActivity2.startActivity(new Intent(wrongQuestionEntranceActivity2, WrongQuestionSelectLevelActivity.class).putExtra("question_type", 2));
        } else if (sourceId == 3) {
            WrongQuestionEntranceActivity wrongQuestionEntranceActivity3 = super.wrongQuestionActivity;
            if (!(wrongQuestionEntranceActivity3 != null)) {
                return;
            }
            wrongQuestionEntranceActivity3.startActivity(new Intent(wrongQuestionEntranceActivity3, WrongQuestionSelectLevelActivity.class).putExtra("question_type", 3));
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only bit 2 reattaches listeners. setWrongQuestionActivity sets bit 1 alone, which needs
        // no binding step because the handlers read the field on each click.
        if ((flags & 2) != 0) {
            this.entryOne.setOnClickListener(this.firstLevelListener);
            this.entryTwo.setOnClickListener(this.secondLevelListener);
            this.entryThree.setOnClickListener(this.thirdLevelListener);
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
            // Assigns rather than ORs, so a pending bit 1 is dropped. That loses nothing, since
            // executeBindings only tests bit 2.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override // app.databinding2.WrongQuestionBinding
    public void setWrongQuestionActivity(WrongQuestionEntranceActivity wrongQuestionEntranceActivity) {
        // The field is set first, then bit 1, a notification for property id 25 and a rebind
        // request. The field is the only part the click handlers depend on.
        super.wrongQuestionActivity = wrongQuestionEntranceActivity;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
}
