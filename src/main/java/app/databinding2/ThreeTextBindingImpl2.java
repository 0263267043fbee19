/*
 * Concrete three-text binding. mapBindings resolves the root LinearLayout and three TextViews, and
 * the views go to ThreeTextBinding3 in slot order 1, 2, 3. No values are bound, so only the
 * pending flag changes.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ThreeTextBindingImpl2 extends ThreeTextBinding3 {
  /**
   * Three consecutive ids fill slots 1 to 3 in order. The root, slot 0, is found without an entry.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long dirtyFlags = -1;
  public final LinearLayout rootLayout;

  static {
    sViewsWithIds.put(2131362343, 1);
    sViewsWithIds.put(2131362344, 2);
    sViewsWithIds.put(2131362345, 3);
  }

  public ThreeTextBindingImpl2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ThreeTextBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot n becomes the nth text field here, unlike the other bindings in this package, whose
    // slots are shuffled.
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
    this.dirtyFlags = -1;

    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's binding tag after capture.
    this.rootLayout.setTag((Object) null);

    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so there are no observed fields and no rebinds from here.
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
      // The only effect of a bind is to mark it as done.
      this.dirtyFlags = 0;
    }

  }
}
