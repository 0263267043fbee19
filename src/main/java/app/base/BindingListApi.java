/*
 * Contract for a list page whose paging, refresh and load-more are driven by a ListPresenterBase.
 */
package app.base;

import com.mellaro.refreshlayoutlibrary.WySmartRefreshLayout;
import com.mivotec.library.common.base.adapter.BaseAdapter;

import java.util.List;

/*页面里有界面列表loading、下拉刷新，上拉加载，则实现此接口，简化分页逻辑*/
public interface BindingListApi<Adapter extends BaseAdapter> extends WySmartRefreshLayout.OnRefreshListener, WySmartRefreshLayout.OnPageLoadListener {
    void initAdapter();

    boolean isRefreshDisabled();

    boolean isLoadMoreDisabled();

    void loadData(List data, boolean requestSuccess);

    Adapter getAdapter2();

    /**
     * Zero or less keeps the presenter's default page size of 10.
     */
    int getPageSize2();
}
