/*
 * Shows a paged, pull-to-refresh list of PK items of one type and opens the detail screen for a
 * tapped item. The type comes from the fragment arguments. Every load, whether first page,
 * refresh, retry or a later page, goes through PkItemLoader.loadPkItems with that type. Results
 * come back through the loader's live data, which is observed in initListeners, and are handed to
 * the presenter as a success or a failure.
 */
package app.sports.pk;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import c.w.Helpers;

import com.mellaro.refreshlayoutlibrary.ListHolderView;
import com.mellaro.refreshlayoutlibrary.SmartRecyclerView;
import com.mellaro.refreshlayoutlibrary.WySmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.mivotec.library.common.base.adapter.BaseAdapter;
import com.mivotec.library.common.base.viewbinder.BaseViewBinder;
import com.mivotec.study.R;
import com.mivotec.study.module.sports.pk.PkDetailActivity;
import com.mivotec.study.module.sports.pk.adapter.PKItemAdapter;
import com.mivotec.study.module.sports.pk.viewbinder.PKViewBinder;
import com.mivotec.study.net_api.response.PkItemBean;

import app.base.response.ResponseObserver;
import app.network2.ErrorInfo;
import app.callback.BaseListPage;
import app.databinding2.LayoutListHolderBinding;
import app.pk.list.PkItemLoader;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PkListFragment extends BaseListPage<LayoutListHolderBinding, PKItemAdapter> {
    public final Lazy pkType; // 根据 pkType 加载不同列表的数据

    public final Lazy viewModel;

    public PkListFragment() {
        // Evaluated on first use, after the arguments have been set. When there are no arguments,
        // or no my_pk_type entry, the value falls back to my_pk_type_init.
        pkType = Helpers.lazy(new Function0<String>() {
            @Override
            public String invoke() {
                Bundle bundle = PkListFragment.this.getArguments();
                if (bundle != null) {
                    String string = bundle.getString("my_pk_type");
                    if (string != null) {
                        return string;
                    }
                }
                return "my_pk_type_init";
            }
        });
        // A ViewModelProvider scoped to this fragment returns the same PkItemLoader for the
        // fragment's lifetime, including across configuration changes, so every page loads into
        // one live data.
        viewModel = Helpers.lazy(new Function0<PkItemLoader>() {
            @Override
            public PkItemLoader invoke() {
                return new ViewModelProvider(PkListFragment.this).get(PkItemLoader.class);
            }
        });
    }

    public final PkItemLoader getViewModel() {
        return (PkItemLoader) viewModel.getValue();
    }

    @Override
    public void initListeners() {
        PkItemLoader pkViewModel = this.getViewModel();
        // On success the list goes to the presenter with true. On failure the holder view shows
        // the error text, and the presenter receives null with false.
        pkViewModel.failures.liveData.observe(this, new ResponseObserver() {
            @Override
            public void onSuccess(Object data) {
                Intrinsics.checkNotNullParameter(data, "data");
                presenter.loadData((List) data, true);
            }

            @Override
            public void onError(ErrorInfo netResponseInfo) {
                Intrinsics.checkNotNullParameter(netResponseInfo, "netResponseInfo");
                getMBinding().idHolderView.setErrorMsg(netResponseInfo.message);
                presenter.loadData(null, false);
            }
        });
        BaseAdapter adapter = this.getAdapter();
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter");
        ((PKViewBinder) adapter.getBinder()).setOnBinderItemClickListener(new BaseViewBinder.OnBinderItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, Object obj, int position) {
                PKViewBinder.PKViewHolder holder2 = (PKViewBinder.PKViewHolder) holder;
                PkItemBean item = (PkItemBean) obj;
                if (holder2 == null) {
                    Intrinsics.checkNotNullParameter(holder2, "holder");
                    throw null;
                } else if (item == null) {
                    Intrinsics.checkNotNullParameter(item, "item");
                    throw null;
                } else {
                    Fragment fragment = PkListFragment.this;
                    String uuid = item.getUuid();
                    if (fragment != null) {
                        Intent intent = new Intent(fragment.getContext(), PkDetailActivity.class);
                        intent.putExtra("pk_uuid", uuid);
                        fragment.startActivity(intent);
                    } else {
                        throw null;
                    }
                }
            }
        });

    }

    @Override
    public void preInit() {
        super.preInit();
    }

    @Override
    public void onPageChanged(RefreshLayout refreshLayout, int pageNum, int pageSize) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        this.getViewModel().loadPkItems((String) pkType.getValue(), pageNum, pageSize);
    }

    /**
     * Retry restarts from the first page rather than repeating the page that failed.
     */
    @Override
    public void retry() {
        this.loadFirstPage();
    }

    /**
     * Left empty; the observer and the click listener are registered in initListeners.
     */
    @Override
    public void initListener() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_pk_list;
    }

    /**
     * The page number and size are read from the refresh layout so the first request matches its
     * paging. For example, with a first number of 1 and a page size of 20, the call becomes
     * loadPkItems(type, 1, 20).
     */
    public final void loadFirstPage() {
        PkItemLoader viewModel = this.getViewModel();
        String pkType = (String) this.pkType.getValue();
        ListHolderView idHolderView = this.getMBinding().idHolderView;
        Intrinsics.checkNotNullExpressionValue(idHolderView, "mBinding.idHolderView");
        SmartRecyclerView smartRecyclerView = idHolderView.getSmartRecyclerView();
        Intrinsics.checkNotNullExpressionValue(smartRecyclerView, "mBinding.idHolderView.smartRecyclerView");
        WySmartRefreshLayout refreshLayout = smartRecyclerView.getWySmartRefreshLayout();
        Intrinsics.checkNotNullExpressionValue(refreshLayout, "mBinding.idHolderView.sm\u2026View.wySmartRefreshLayout");
        int firstNum = refreshLayout.getFirstNum();
        ListHolderView idHolderView2 = this.getMBinding().idHolderView;
        Intrinsics.checkNotNullExpressionValue(idHolderView2, "mBinding.idHolderView");
        SmartRecyclerView smartRecyclerView2 = idHolderView2.getSmartRecyclerView();
        Intrinsics.checkNotNullExpressionValue(smartRecyclerView2, "mBinding.idHolderView.smartRecyclerView");
        WySmartRefreshLayout refreshLayout2 = smartRecyclerView2.getWySmartRefreshLayout();
        Intrinsics.checkNotNullExpressionValue(refreshLayout2, "mBinding.idHolderView.sm\u2026View.wySmartRefreshLayout");
        viewModel.loadPkItems(pkType, firstNum, refreshLayout2.getPageSize());
    }

    @Override
    public void onRefreshed(RefreshLayout refreshLayout, int refreshIndex) {
        if (refreshLayout != null) {
            this.loadFirstPage();
        } else {
            Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
            throw null;
        }
    }

    @Override
    public void initData() {
        getMBinding().idHolderView.showLoading();
        loadFirstPage();
    }

    @Override
    public void initViews() {
    }

}
