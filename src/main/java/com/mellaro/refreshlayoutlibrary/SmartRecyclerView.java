/*
 * Wraps a RecyclerView in a refresh layout: the constructor inflates a data-bound layout into this
 * FrameLayout, takes the RecyclerView and WySmartRefreshLayout from the binding, and gives the
 * list a WrapContentLinearLayoutManager and, unless customDecoration is set, a divider. The two
 * listener setters wrap the caller's listener in an adapter built around that same refresh layout
 * and return the layout so it can be configured further.
 */
package com.mellaro.refreshlayoutlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import c.w.Helpers;

import com.mellaro.utilslibrary.recyclermanager.WrapContentLinearLayoutManager;

import app.decoration.LinearDividerDecoration;
import lib.refresh.widget.PageLoadListenerAdapter;
import lib.refresh.widget.RefreshListenerAdapter;
import lib.refresh.widget.databinding.BhcCmWidgetLayoutSmartRecyclerBinding;

/**
 * 上拉/下拉刷新RecyclerView的封装
 */

public class SmartRecyclerView extends FrameLayout {

    public RecyclerView recyclerView;
    public WySmartRefreshLayout smartRefreshLayout;

    public boolean customDecoration; // 是否需要自定义Decoration,true时不添加默认分割线
    public Context context;
    public BhcCmWidgetLayoutSmartRecyclerBinding binding; // databinding

    public SmartRecyclerView(Context context) {
        this(context, null);
    }

    public SmartRecyclerView(Context context, AttributeSet attrs) {
        // This form passes customDecoration as false, so it always gets the default divider; only
        // the four-argument constructor can turn it off.
        this(context, attrs, 0, false);
    }

    public SmartRecyclerView(Context context, AttributeSet attrs, int defStyleAttr, boolean customDecoration) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.customDecoration = customDecoration;
        // attachToParent is true, so the inflated layout becomes this view's child, and the
        // recyclerView and smartRefreshLayout fields are the same objects the setters reach
        // through binding.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.bhc_cm_widget_layout_smart_recycler, this, true);
        recyclerView = binding.recyclerView;
        smartRefreshLayout = binding.refreshLayout;
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this.context));
        // The flag is read only here, so changing customDecoration later has no effect. The
        // divider drawable goes to Helpers.addDecoration only when the flag is false.
        if (!this.customDecoration) {
            Helpers.addDecoration(recyclerView, new LinearDividerDecoration(this.context, 1, R.drawable.common_horizontal_divider));
        }
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public WySmartRefreshLayout getWySmartRefreshLayout() {
        return smartRefreshLayout;
    }

    /**
     * 设置下拉刷新监听器
     */
    public WySmartRefreshLayout setOnRefreshListener(WySmartRefreshLayout.OnRefreshListener onRefreshListener) {
        // The caller's listener is not registered directly: the layout gets a
        // RefreshListenerAdapter holding both the layout and the listener.
        binding.refreshLayout.setOnRefreshListener(new RefreshListenerAdapter(binding.refreshLayout, onRefreshListener));
        return binding.refreshLayout;
    }

    /**
     * 设置加载更多监听器
     */
    public WySmartRefreshLayout setOnPageLoadListener(WySmartRefreshLayout.OnPageLoadListener listener) {
        binding.refreshLayout.setOnLoadMoreListener(new PageLoadListenerAdapter(binding.refreshLayout, listener));
        return binding.refreshLayout;
    }
}
