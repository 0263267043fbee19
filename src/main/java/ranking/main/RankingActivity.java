/*
 * Fragment screen for rankings that inflates R.layout.fragment_ranking and, in initViews, hands
 * itself to the binding so the layout can reach it. The onPrepare, initListeners, retry and
 * initData hooks do nothing.
 */
package ranking.main;

import app.base.BaseBindingFragment;
import app.databinding2.RankFragmentBinding;

import com.mivotec.study.R;

/**排行界面*/
public final class RankingActivity extends BaseBindingFragment<RankFragmentBinding> {
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPrepare() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ranking;
    }

    @Override
    public void initViews() {
        getBinding().setFragment(this);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void retry() {

    }

    @Override
    public void initData() {

    }
}
