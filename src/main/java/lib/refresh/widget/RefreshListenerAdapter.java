package lib.refresh.widget;

import com.mellaro.refreshlayoutlibrary.WySmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Turns a pull-to-refresh into the page's onRefreshed call with the layout's page size: paging starts
 * again at firstNum.
 */
public class RefreshListenerAdapter implements OnRefreshListener {
    public final WySmartRefreshLayout layout;
    public final WySmartRefreshLayout.OnRefreshListener listener;

    public RefreshListenerAdapter(WySmartRefreshLayout layout, WySmartRefreshLayout.OnRefreshListener listener) {
        this.layout = layout;
        this.listener = listener;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        layout.setPageNum(layout.getFirstNum());
        listener.onRefreshed(refreshLayout, layout.getPageSize());
    }
}
