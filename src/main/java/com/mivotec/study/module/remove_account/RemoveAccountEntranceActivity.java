/*
 * Shows the entrance screen for account removal; its only behaviour is giving the bound layout a
 * reference to this activity in initViews, and every other hook is left empty.
 */
package com.mivotec.study.module.remove_account;

import com.mivotec.study.base.BaseZMActivity;

import app.databinding2.RemoveAccountEntranceBinding;

public final class RemoveAccountEntranceActivity extends BaseZMActivity<RemoveAccountEntranceBinding> {


    @Override
    public void retry() {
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
    public int getLayoutId() {
        return 2131558464;
    }
}
