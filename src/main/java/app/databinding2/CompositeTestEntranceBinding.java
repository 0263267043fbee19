/*
 * Binds a two-view entry screen whose text view starts the composite test. The constructor
 * captures the root LinearLayout and the TextView, wraps this binding in a ClickFilterListener and
 * requests a first bind. executeBindings then attaches that listener. Clicks reach onClickAllowed,
 * which reads the activity set through setActivity at click time, so a click made before
 * setActivity does nothing.
 */
package app.databinding2;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivotec.study.module.sports.composite_test.CompositeTestActivity;
import com.mivotec.study.module.sports.composite_test.CompositeTestEntranceActivity;

import ui.click.ClickFilterListener;

public class CompositeTestEntranceBinding extends AbstractCompositeTestEntranceBinding implements ClickFilterListener.ClickCallback {
    public long dirtyFlags;
    public final android.widget.LinearLayout rootLayout;
    public final android.view.View.OnClickListener onClickListener;

    public CompositeTestEntranceBinding(DataBindingComponent bindingComponent, View view) {
        // No id table is given, so mapBindings fills both slots only from views marked for binding
        // in the layout.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private CompositeTestEntranceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.textView.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source id 1 comes back to onClickAllowed, which ignores it because this binding has a
        // single clickable view.
        this.onClickListener = new ClickFilterListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onClickAllowed(int sourceId, View view) {
        CompositeTestEntranceActivity activity = this.activity;
        boolean hasActivity = activity != null;
        if (hasActivity) {
            // The difficulty level is read from the activity's delegate when the click happens and
            // passed as the int extra "difficulty_level". The entry activity then finishes, which
            // removes it from the back stack.
            activity.startActivity(new Intent(activity, CompositeTestActivity.class)
                    .putExtra("difficulty_level", ((Number) activity.difficultyLevel$delegate.getValue()).intValue()));
            activity.finish();
        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 means attach the click listener. Assigning rather than OR-ing also drops a
            // pending bit 1 from setActivity.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Only bit 2 attaches the listener. A rebind caused by setActivity's bit 1 alone changes
        // no views, because the click handler reads the activity itself on each click.
        if ((flags & 2L) != 0L) {
            this.textView.setOnClickListener(this.onClickListener);
        }

    }

    @Override
    public void setActivity(CompositeTestEntranceActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Marks the activity variable dirty under the same lock that executeBindings uses to
            // read and clear the flags.
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(3);
        super.requestRebind();
    }
}
