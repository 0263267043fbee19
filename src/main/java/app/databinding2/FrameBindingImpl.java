/*
 * Binding for a layout that is a single FrameLayout. It captures the root, tags it with this
 * binding and runs the same pending-flag cycle as the other bindings here, with no views or
 * variables to update.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameBindingImpl extends NoViewsBinding {
  public long dirtyFlags = -1;
  public final FrameLayout frameLayout;

  public FrameBindingImpl(DataBindingComponent bindingComponent, View root) {
    // One slot and no id table: slot 0 is the root FrameLayout.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private FrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.dirtyFlags = -1;

    this.frameLayout = (FrameLayout) bindings[0];
    this.frameLayout.setTag((Object) null);

    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields there is nothing to react to.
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
      // Clearing the flag is the only work a bind does, which turns hasPendingBindings false.
      this.dirtyFlags = 0;
    }

  }
}
