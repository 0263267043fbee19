package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.mellaro.holderview.HolderView;
import com.mivotec.library.common.R;

/**
 * Inflates getLayoutId() through data binding, wires the holder view, then runs the
 * ViewInitializer hooks.
 */
public abstract class BaseBindingFragment extends Fragment implements ViewInitializer, e.b.b.h.a {

    public HolderView holderView;
    public ViewDataBinding mBinding;

    public BaseBindingFragment() {
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();

        onPrepare();
        onPrepare();
    }

    public void onPrepare() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The root is not attached here; the fragment manager adds the returned view.
        mBinding = c.k.g_2.a(inflater, getLayoutId(), container, false);
        return mBinding.e_4;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        View view = mBinding.e_4;
        // The root may itself be the HolderView; otherwise the id lookup can return null, hence
        // the check below.
        holderView = view instanceof HolderView ? (HolderView) view : (HolderView) mBinding.e_4.findViewById(R.id.id_holder_view);
        if (null != holderView) {
            holderView.setOnReloadListener(this);
        }

        // preInit always runs first, then views, listeners and data, in that order.
        preInit();
        initViews();
        initListeners();
        initData();
    }

    public final ViewDataBinding getBinding() {

        return mBinding;
    }

    public void preInit() {

    }

    public abstract int getLayoutId();
}
