/*
 * Shows a writing record's detail. initData posts a WritingDataEvent carrying a
 * SysaRexDetailRenderer built on this activity to the RxBus subject, and subscribers to that
 * subject receive the renderer.
 */
package com.mivotec.study.module.my_writing;

import com.mivotec.study.R;
import com.mivotec.study.base.BaseZMActivity;

import app.network2.RxBus;
import app.databinding2.AbstractFlowLayoutBinding;
import event.WritingDataEvent;
import app.sysarex.SysaRexDetailRenderer;

public final class SysaRexDetailActivity extends BaseZMActivity<AbstractFlowLayoutBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_writing_detail;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
        RxBus.getInstance().subject.onNext(new WritingDataEvent(new SysaRexDetailRenderer(this)));
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void retry() {

    }
}
