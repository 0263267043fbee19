/*
 * Binds a two-text entrance layout to its activity. The constructor creates two
 * ClickFilterListeners with ids 1 and 2, and invalidateAll sets dirty bit 2, so the next
 * executeBindings attaches them to firstText and secondText. setActivity stores the activity and
 * sets bit 1. The click callback reads that field at click time, so the listeners need not be
 * reattached when the activity changes.
 */
package app.databinding2;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.mivotec.study.module.novice_test.NorteRaActivity;
import com.mivotec.study.module.novice_test.NorteRaEntranceActivity;

import ui.click.ClickFilterListener;

public class NorteRaEntranceBinding extends NorteRaEntranceBaseBinding implements ClickFilterListener.ClickCallback  {

    public final LinearLayout rootLayout;
    public NorteRaEntranceBinding(DataBindingComponent binderComponent, View root) {
        // Three slots and no id map: the root and both text views are all found through binding
        // tags.
        this(binderComponent, root, mapBindings(binderComponent, root, 3, null, null));
    }
    private NorteRaEntranceBinding(DataBindingComponent binderComponent, View root, Object[] bindings) {
        super(binderComponent, root, 0,
                (TextView) bindings[1],
                (TextView) bindings[2]);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        startClickListener = new ClickFilterListener(this, 1);
        finishClickListener = new ClickFilterListener(this, 2);
        invalidateAll();
    }
    public final View.OnClickListener startClickListener;
    public final View.OnClickListener finishClickListener;
    @Override
    public final void onClickAllowed(int listenerId, View view) {
        // Id 1 opens NorteRaActivity and then finishes the current activity; id 2 only finishes
        // it. With no activity set, either click does nothing.
        switch(listenerId) {
            case 1: {
                final boolean isNotNull = this.activity != null;
                if (isNotNull) {
                    this.activity.startActivity(new Intent(this.activity, NorteRaActivity.class));
                    this.activity.finish();
                }
                break;
            }
            case 2: {
                final boolean isNotNull = this.activity != null;
                if (isNotNull) {
                    this.activity.finish();
                }
                break;
            }
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 2L) != 0) {
            this.firstText.setOnClickListener(startClickListener);
            this.secondText.setOnClickListener(finishClickListener);
        }
    }
    /**
     * Setting the activity sets bit 1, which executeBindings does not test, so no listener is
     * reattached; only the stored reference changes what a click does.
     */
    @Override
    public void setActivity(NorteRaEntranceActivity activity) {
        this.activity = activity;

        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public long dirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
