/*
 * Gives typed access to a HolderView and a RecyclerView from a list layout; a subclass finds the
 * views and passes them in through the constructor.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellaro.holderview.HolderView;

public abstract class HolderListBinding extends ViewDataBinding {
  public final HolderView idHolderView;

  public final RecyclerView vpQuestionLevel;

  /**
   * Both views go into final fields, so they cannot be replaced after construction.
   */
  public HolderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HolderView idHolderView, RecyclerView vpQuestionLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idHolderView = idHolderView;
    this.vpQuestionLevel = vpQuestionLevel;
  }

}
