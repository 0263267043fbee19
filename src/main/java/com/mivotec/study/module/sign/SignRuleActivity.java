package com.mivotec.study.module.sign;

import com.mivotec.study.R;
import com.mivotec.study.base.BaseZMActivity;

import app.databinding2.LinearPairBinding;

/**
 * Shows the sign-in rules; opened from the sign-in screen.
 */
public final class SignRuleActivity extends BaseZMActivity<LinearPairBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_rule;
    }
}
