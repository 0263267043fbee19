/*
 * Base fragment that inflates a data-binding layout chosen by the subclass, connects an optional
 * HolderView's reload to retry, and then runs a fixed chain of init hooks. onCreateView must run
 * before onActivityCreated, because the holder lookup and every hook rely on mBinding.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.mellaro.holderview.HolderView;
import com.mivotec.library.common.R;

import ui.state.listener.RetryCallback;

public abstract class BaseBindingFragment<Binding extends ViewDataBinding> extends Fragment implements ViewInitializer, RetryCallback {

    public HolderView holderView;
    public Binding mBinding;

    public BaseBindingFragment() {
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();

        // Runs after super.onDestroyView, while mBinding still refers to the destroyed view.
        onPrepare();
    }

    public void onPrepare() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToParent is false because the framework adds the returned root to the container
        // itself.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        View view = mBinding.getRoot();
        // Uses the root when it is a HolderView, else the child with id_holder_view; null if
        // neither exists.
        holderView = view instanceof HolderView ? (HolderView) view : (HolderView) mBinding.getRoot().findViewById(R.id.id_holder_view);
        if (null != holderView) {
            holderView.setOnReloadListener(this);
        }

        preInit();
        initParams();
        initViews();
        initObserver();
        initListeners();
        initListener();
        initData();
    }

    public final Binding getBinding() {

        return mBinding;
    }

    public final Binding getMBinding() {

        return mBinding;
    }

    public final Binding getDataBinding() {

        return mBinding;
    }

    public void initParams() {

    }

    public void initObserver() {

    }

    public void initListener() {

    }

    @Override
    public void retry() {

    }

    public void preInit() {

    }

    public abstract int getLayoutId();
}
