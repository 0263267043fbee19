package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellaro.holderview.HolderView;

/**
 * Holds the holder view and recycler view of a list layout; both are fixed once the constructor
 * returns.
 */
public abstract class HolderListBinding extends ViewDataBinding {
  public final HolderView holderView;

  public final RecyclerView recyclerView;

  public HolderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HolderView holderView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.holderView = holderView;
    this.recyclerView = recyclerView;
  }

}
