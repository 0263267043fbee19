package com.mellaro.refreshlayoutlibrary;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Keeps the paging state. pageNum starts at 1 and goes up by one on each successful finishRefresh
 * or finishLoadMore call, so two successes leave it at 3. Nothing here resets it to firstNum.
 */
public class WySmartRefreshLayout extends SmartRefreshLayout {
    public int firstNum = 1; // 此次请求的起始页码
    public int pageNum = 1; // 页码
    public int pageSize = 10; // 每页条数

    public int getFirstNum() {
        return firstNum;
    }

    public void setFirstNum(int firstNum) {
        this.firstNum = firstNum;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public WySmartRefreshLayout(Context context) {
        this(context, null);
    }

    public WySmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WySmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed, boolean success) {
        // pageNum goes up before the superclass call, so code run by super.finishRefresh already sees
        // the next page number. A failure leaves it unchanged.
        if (success) pageNum++;
        super.finishRefresh(delayed, success);
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore(int delayed, boolean success, boolean noMoreData) {
        if (success) pageNum++;
        super.finishLoadMore(delayed, success, noMoreData);
        return this;
    }

    /**
     * 刷新监听器
     */
    public interface OnRefreshListener {
        /**
         * 刷新动作
         */
        void onRefreshed(RefreshLayout smartRefreshLayout, int firstNum);
    }

    /**
     * 加载更多监听器
     */
    public interface OnPageLoadListener {
        /**
         * 加载动作
         *
         * @param pageNum            当前加载的页码
         * @param pageSize           每页条数
         */
        void onPageChanged(RefreshLayout smartRefreshLayout, int pageNum, int pageSize);
    }
}
