/*
 * Fragment whose layout comes from getLayoutId and is inflated through the binding base class;
 * initViews hands the fragment to the binding so layout expressions can reach it, and the other
 * setup hooks are empty.
 */
package app.composite.fragment;

import app.base.BaseBindingFragment;
import app.databinding2.SportsEntranceBinding;

public final class CompositeTestFragment extends BaseBindingFragment<SportsEntranceBinding> {
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int getLayoutId() {
        return 2131558532;
    }

    @Override
    public void initObserver() {

    }

    @Override
    public void initViews() {
        this.getBinding().setFragment(this);
    }

    @Override
    public void onPrepare() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {

    }
}
