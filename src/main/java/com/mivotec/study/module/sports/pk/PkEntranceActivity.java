/*
 * Entry screen that hands itself to its data-bound layout; openPkList starts PkListActivity
 * carrying the given difficulty in the "pk_difficulty" extra.
 */
package com.mivotec.study.module.sports.pk;

import android.content.Intent;

import com.mivotec.study.base.BaseZMActivity;

import app.databinding2.ActivityPkEntranceBinding;

public final class PkEntranceActivity extends BaseZMActivity<ActivityPkEntranceBinding> {
    public final void openPkList(int difficulty) {
        startActivity(new Intent(this, PkListActivity.class).putExtra("pk_difficulty", difficulty));
    }

    @Override
    public void retry() {
    }

    @Override
    public void initViews() {
        // Exposes this activity to the layout's binding expressions; the other hooks are empty.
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
        return 2131558453;
    }
}
