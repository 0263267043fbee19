package lib.refresh.widget;

import com.mellaro.refreshlayoutlibrary.WySmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * Turns a load-more into the page's onPageChanged call with the next page number and page size.
 */
public class PageLoadListenerAdapter implements OnLoadMoreListener {
    public final WySmartRefreshLayout layout;
    public final WySmartRefreshLayout.OnPageLoadListener listener;

    public PageLoadListenerAdapter(WySmartRefreshLayout layout, WySmartRefreshLayout.OnPageLoadListener listener) {
        this.layout = layout;
        this.listener = listener;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        listener.onPageChanged(refreshLayout, layout.getPageNum(), layout.getPageSize());
    }
}
