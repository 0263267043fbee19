/*
 * Lists activity messages page by page. The ActivityMessageLoader view model makes the requests,
 * and its failures live data carries every page result, success or error, into loadData. retry and
 * onRefreshed ask for the refresh layout's first page number, while onPageChanged asks for the
 * page it is given. initViews must create the loader before initData calls retry.
 */
package com.mivotec.study.module.message.activity_message;

import androidx.lifecycle.ViewModelProvider;

import com.mivotec.study.R;
import com.mivotec.study.base.BaseZMListActivity;
import com.mivotec.study.bean.ActivityMessage;
import com.mivotec.study.module.message.activity_message.adapter.ActivityMessageAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import app.api.H5IntentUtils;
import app.base.response.ResponseObserver;
import app.databinding2.HolderLayoutBinding;
import app.message.activity.ActivityMessageLoader;
import app.network2.ErrorInfo;

/**
 * 活动消息：分页列表，点击按 target_page_type 打开本地页面（1）或网页（2）。
 */
public final class ActivityMessageActivity extends BaseZMListActivity<HolderLayoutBinding, ActivityMessageAdapter> {
    public ActivityMessageLoader loader;

    @Override
    public int getLayoutId() {
        return R.layout.activity_activity_message;
    }

    @Override
    public void initViews() {
        loader = new ViewModelProvider(this).get(ActivityMessageLoader.class);
    }

    @Override
    public void initListeners() {
        // Despite its name, this live data delivers successes too. A success passes the page with
        // true; an error shows the server message and passes null with false, so the refresh ends
        // as failed.
        loader.failures.liveData.observe(this, new ResponseObserver<List<ActivityMessage>>() {
            @Override
            public void onSuccess(List<ActivityMessage> list) {
                loadData(list, true);
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                getBinding().listHolder.setErrorMsg(errorInfo.message);
                loadData(null, false);
            }
        });
        // Page types other than 1 and 2 match neither branch, so tapping such a message does
        // nothing.
        getAdapter2().getBinder().setOnBinderItemClickListener((holder, item, position) -> {
            if (item.getTarget_page_type() == 1) {
                startActivity(H5IntentUtils.buildLocalIntent(item.getLocal_android()));
            } else if (item.getTarget_page_type() == 2) {
                startActivity(H5IntentUtils.buildH5Intent(item.getH5_page_params()));
            }
        });
    }

    @Override
    public void initData() {
        retry();
    }

    @Override
    public void retry() {
        getBinding().listHolder.showLoading();
        // Always starts from the layout's first page number, so a retry reloads the list from the
        // start behind the loading view.
        loader.loadPage(getBinding().listHolder.getSmartRecyclerView().getWySmartRefreshLayout().getFirstNum(), getPageSize2());
    }

    @Override
    public void onRefreshed(RefreshLayout refreshLayout, int pageSize) {
        // A pull to refresh also restarts at the first page, using the pageSize handed in rather
        // than getPageSize2.
        loader.loadPage(getBinding().listHolder.getSmartRecyclerView().getWySmartRefreshLayout().getFirstNum(), pageSize);
    }

    @Override
    public void onPageChanged(RefreshLayout refreshLayout, int pageNum, int pageSize) {
        loader.loadPage(pageNum, pageSize);
    }
}
