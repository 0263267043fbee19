/*
 * Binds a list-card layout. The constructor has mapBindings collect eleven views, hands ten of
 * them to LevelItemBinding, keeps the root FrameLayout itself and requests a first bind. No
 * variables are bound, so the dirty flag only records whether that first bind is still pending:
 * invalidateAll sets it and executeBindings clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CardListBindingImpl2 extends LevelItemBinding {
  /**
   * Maps each layout view id to its slot in the array that mapBindings fills. Slot 0 is the root
   * and is not listed. The slot number, not the order of the put calls, decides which constructor
   * argument a view becomes.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Non-zero means a bind is pending. -1 sets every bit until the constructor's invalidateAll
   * narrows it to 1, and executeBindings resets it to 0.
   */
  public long dirtyFlags = -1;
  public final FrameLayout frameLayout;

  static {
    sViewsWithIds.put(2131361931, 1);
    sViewsWithIds.put(2131362375, 2);
    sViewsWithIds.put(2131362087, 3);
    sViewsWithIds.put(2131362089, 4);
    sViewsWithIds.put(2131362090, 5);
    sViewsWithIds.put(2131362376, 6);
    sViewsWithIds.put(2131362374, 7);
    sViewsWithIds.put(2131362333, 8);
    sViewsWithIds.put(2131362088, 9);
    sViewsWithIds.put(2131362460, 10);
  }

  public CardListBindingImpl2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private CardListBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are not passed in numeric order. For example, the second LinearLayout argument is slot
    // 9 and the first TextView argument is slot 8, so changing the id table means checking this
    // list.
    super(bindingComponent, root, 0, (CardView) bindings[1], (LinearLayout) bindings[3], (LinearLayout) bindings[9], (LinearLayout) bindings[4], (LinearLayout) bindings[5], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[10]);
    this.dirtyFlags = -1;

    this.frameLayout = (FrameLayout) bindings[0];
    this.frameLayout.setTag((Object) null);

    // Tagging the root with this binding lets the data binding library look the binding up from
    // the view later.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable is registered and no change ever needs a
    // rebind.
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1;
    }

    this.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0;
    }
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }

  }
}
