/*
 * Shows the entrance layout and passes this activity into the binding as its `activity` variable,
 * so the layout's bindings can call into it; data, listener and retry hooks do nothing.
 */
package com.mivotec.study.module.novice_test;

import com.mivotec.study.base.BaseZMActivity;

import app.databinding2.NorteRaEntranceBaseBinding;

public final class NorteRaEntranceActivity extends BaseZMActivity<NorteRaEntranceBaseBinding> {

    @Override
    public int getLayoutId() {
        return 2131558450;
    }

    @Override
    public void initViews() {
        getBinding().setActivity(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public void retry() {

    }
}
