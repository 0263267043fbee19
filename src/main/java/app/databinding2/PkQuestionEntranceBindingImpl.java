/*
 * Connects the entrance screen's start button to opening PkQuestionActivity. The constructor finds
 * the button through mapBindings, creates its ClickFilterListener with id 1 and calls
 * invalidateAll; the 0x2 flag then makes executeBindings attach the listener. A click arriving at
 * onClickAllowed uses the activity set by setActivity, and nothing happens while that is null.
 */
package app.databinding2;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivotec.study.module.sports.pk.PkQuestionActivity;
import com.mivotec.study.module.sports.pk.PkQuestionEntranceActivity;

import ui.click.ClickFilterListener;

public class PkQuestionEntranceBindingImpl extends PkQuestionEntranceBinding implements ClickFilterListener.ClickCallback {

    public final View.OnClickListener onClickStart;
    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1;

    public PkQuestionEntranceBindingImpl(@Nullable DataBindingComponent defaultComponent,
            @NonNull final View rootView) {
        // No id table is given, so both slots, the root at 0 and the button at 1, are filled from
        // view tags.
        this(defaultComponent, rootView, ViewDataBinding.mapBindings(defaultComponent, rootView, 2, null, null));
    }

    private PkQuestionEntranceBindingImpl(DataBindingComponent defaultComponent, View rootView, Object[] bindings) {
        super(defaultComponent, rootView, 0,
                (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the button's tag after it has served to find the view.
        this.startButton.setTag(null);
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.onClickStart = new ClickFilterListener(this, 0x1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock and applies the copy outside it.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the 0x2 bit set by invalidateAll attaches the listener; the 0x1 bit from
        // setActivity leaves it as is.
        if ((dirtyFlags & 0x2L) != 0) {
                this.startButton.setOnClickListener(this.onClickStart);
        }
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
    public void setActivity(@Nullable PkQuestionEntranceActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // ORs the bit in, so a 0x2 still pending from invalidateAll survives and the listener
            // is attached on the same rebind.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    // Opens the question page and closes the entrance page.
    @Override
    public final void onClickAllowed(int clickId, View view) {
        // clickId is not checked: the single listener has one path, and a null activity makes the
        // click do nothing.
        PkQuestionEntranceActivity activity = this.activity;
        if (activity != null) {
            activity.startActivity(new Intent(activity, PkQuestionActivity.class));
            activity.finish();
        }
    }
}
