/*
 * Supplies a pull-down header for SmartRefreshLayout that is itself a centred LinearLayout holding
 * an inflated data-bound layout. The refresh layout drives it through the RefreshHeader callbacks:
 * onStateChanged sets the status text for the pull, release and refreshing states, and onFinish
 * shows a success or failure text and asks for a 500 ms pause before the header closes. The
 * colour, drag, moving and animator callbacks are empty, so the header only shows text and moves
 * by translation.
 */
package com.mellaro.refreshlayoutlibrary.header;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.mellaro.refreshlayoutlibrary.R;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import lib.refresh.widget.databinding.BhcCmRefreshHeaderBinding;

/**
 * 下拉刷新头部
 */

public class WeDoctorClassicsHeader extends LinearLayout implements RefreshHeader {
    public BhcCmRefreshHeaderBinding binding;

    public WeDoctorClassicsHeader(Context context) {
        super(context);
        initView();
    }

    public WeDoctorClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public WeDoctorClassicsHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Every constructor calls this once; because it is final, no subclass can override it and have
     * its code run from the constructor before the subclass's own fields are set.
     */
    public final void initView() {
        setGravity(Gravity.CENTER);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.bhc_cm_refresh_header, this, true);
    }

    @Override
    public View getView() {
        return this; // 真实的视图就是自己，不能返回null
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;// 指定为平移，不能为null
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        binding.statusText.setText(success ? "刷新成功" : "刷新失败");
        // The layout waits this many milliseconds, with the result text showing, before it
        // finishes closing the header.
        return 500;
    }

    @SuppressLint("switchCase")
    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // 按刷新状态切换提示文字
        switch (newState) {
            // States not listed keep the last text that was set.
            case None:
            // None falls through to the pull-down text, so when the layout returns to idle the
            // prompt is restored for the next pull.
            case PullDownToRefresh:
                binding.statusText.setText("下拉可以刷新");
                break;
            case ReleaseToRefresh:
                binding.statusText.setText("松开立即刷新");
                break;
            case Refreshing:
                binding.statusText.setText("正在刷新中");
                break;
        }
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }
}
