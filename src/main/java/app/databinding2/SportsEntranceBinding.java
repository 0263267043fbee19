/*
 * Base binding with no view fields that holds a CompositeTestFragment in mFragment, assigned
 * through the abstract setFragment that a subclass implements.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.composite.fragment.CompositeTestFragment;

public abstract class SportsEntranceBinding extends ViewDataBinding {
  public CompositeTestFragment mFragment;

  public SportsEntranceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFragment(CompositeTestFragment fragment);
}
