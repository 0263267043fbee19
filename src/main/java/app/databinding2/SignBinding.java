package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellaro.holderview.HolderView;
import com.mivotec.study.module.sign.SignActivity;
import com.mivotec.study.net_api.response.SignInfoResponse;

/**
 * Base type for the sign screen. mActivity and signInfoResponse are the bound variables; set them through
 * the setters so the subclass records its dirty bits and rebinds.
 */
public abstract class SignBinding extends ViewDataBinding {
  public final HolderView holderView;

  public final RecyclerView recyclerView;

  public final TextView signButton;

  public SignActivity mActivity;

  public SignInfoResponse signInfoResponse;

  public SignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HolderView holderView, RecyclerView recyclerView, TextView signButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.holderView = holderView;
    this.recyclerView = recyclerView;
    this.signButton = signButton;
  }

  public abstract void setActivity(SignActivity activity);

  public abstract void setSignInfo(SignInfoResponse signInfo);
}
