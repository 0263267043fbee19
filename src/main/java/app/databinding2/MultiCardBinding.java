/*
 * Binding for a card layout of eleven views, which are passed to the ActivityContestDetailBinding
 * base, plus the root LinearLayout kept here. The constructor creates one ClickFilterListener that
 * wraps this binding with id 1. invalidateAll sets dirty bit 2, and executeBindings installs that
 * listener on tvOperate only when bit 2 is set. Clicks come back through onClickAllowed.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.mellaro.holderview.HolderView;

import ui.click.ClickFilterListener;

/**
 * Card layout whose only dynamic binding is a filtered click listener on tvOperate.
 */
public class MultiCardBinding extends ActivityContestDetailBinding implements ClickFilterListener.ClickCallback  {

    /**
     * Slots 0 and 1 have no entry here. They are found by binding tags, which the constructor then
     * clears on rootLayout and tvOperate.
     */
    public static final SparseIntArray viewIds;
    public final LinearLayout rootLayout;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131361999, 2);
        viewIds.put(2131362023, 3);
        viewIds.put(2131362352, 4);
        viewIds.put(2131362353, 5);
        viewIds.put(2131362119, 6);
        viewIds.put(2131362459, 7);
        viewIds.put(2131362427, 8);
        viewIds.put(2131362354, 9);
        viewIds.put(2131362081, 10);
        viewIds.put(2131362357, 11);
    }
    public MultiCardBinding(DataBindingComponent binderComponent, View root) {
        this(binderComponent, root, mapBindings(binderComponent, root, 12, null, viewIds));
    }
    private MultiCardBinding(DataBindingComponent binderComponent, View root, Object[] bindings) {
        // Views are passed in base-parameter order, so the slot order differs; for example, slot
        // 10 comes before slot 6 among the LinearLayouts.
        super(binderComponent, root, 0,
                (HolderView) bindings[2],
                (ImageView) bindings[3],
                (LinearLayout) bindings[10],
                (LinearLayout) bindings[6],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[9],
                (TextView) bindings[11],
                (TextView) bindings[1],
                (TextView) bindings[8],
                (TextView) bindings[7]);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.tvOperate.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Created after the tags are cleared and before invalidateAll, so the listener exists when
        // the first executeBindings attaches it.
        mCallback = new ClickFilterListener(this, 1);
        invalidateAll();
    }
    public final View.OnClickListener mCallback;
    @Override
    public final void onClickAllowed(int listenerId, View view) {
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 2 comes only from invalidateAll, so the listener is attached on the first pass after
        // construction and again only after another full invalidate.
        if ((dirtyFlags & 2L) != 0) {
            this.tvOperate.setOnClickListener(mCallback);
        }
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
