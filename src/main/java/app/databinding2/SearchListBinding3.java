/*
 * Base binding holding an EditText, a ListHolderView, a LinearLayout and a TextView. The subclass
 * passes the four views in, and the constructor forwards the component, root and observable field
 * count to ViewDataBinding before storing each in a public final field.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mellaro.refreshlayoutlibrary.ListHolderView;

public abstract class SearchListBinding3 extends ViewDataBinding {
  public final EditText searchInput;

  public final ListHolderView idHolderView;

  public final LinearLayout emptyLayout;

  public final TextView hintText;

  public SearchListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchInput, ListHolderView idHolderView, LinearLayout emptyLayout, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.idHolderView = idHolderView;
    this.emptyLayout = emptyLayout;
    this.hintText = hintText;
  }
}
