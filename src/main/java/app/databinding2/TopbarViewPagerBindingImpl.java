/*
 * Concrete binding for the top-bar pager layout. It captures six views, keeps two LinearLayouts
 * from slots 0 and 1 itself and passes the other four to TopbarViewPagerBinding. No values are
 * bound, so executeBindings only clears the pending flag that invalidateAll set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellaro.holderview.HolderView;
import com.mellaro.topbarlibrary.Topbar;
import com.mivotec.library.common.widget.WrapContentHeightViewpager;

public class TopbarViewPagerBindingImpl extends TopbarViewPagerBinding {
  /**
   * Only slots 2 to 5 have id entries, and slot 1, like the root at slot 0, is located without
   * one. The puts are not in slot order: slot 5 is put before slot 4.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long dirtyFlags = -1;
  public final LinearLayout headerLayout;
  public final LinearLayout footerLayout;

  static {
    sViewsWithIds.put(2131362317, 2);
    sViewsWithIds.put(2131361999, 3);
    sViewsWithIds.put(2131362332, 5);
    sViewsWithIds.put(2131362517, 4);
  }

  public TopbarViewPagerBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private TopbarViewPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 goes to the HolderView, slot 2 to the Topbar, slot 5 to the text view and slot 4 to
    // the pager.
    super(bindingComponent, root, 0, (HolderView) bindings[3], (Topbar) bindings[2], (TextView) bindings[5], (WrapContentHeightViewpager) bindings[4]);
    this.dirtyFlags = -1;

    this.headerLayout = (LinearLayout) bindings[0];
    this.headerLayout.setTag((Object) null);
    this.footerLayout = (LinearLayout) bindings[1];
    // Both LinearLayouts have their binding tags cleared once captured.
    this.footerLayout.setTag((Object) null);

    // Tags the root so the binding can be looked up from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so this always reports no change.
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
      // With nothing to bind, the bind resets the flag that hasPendingBindings checks.
      this.dirtyFlags = 0;
    }

  }
}
