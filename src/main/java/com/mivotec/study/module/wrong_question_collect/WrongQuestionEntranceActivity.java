/*
 * Entry screen for the wrong-question collection. It inflates its layout and hands itself to the
 * data binding in initData so the layout's bound expressions can reach this activity. The other
 * lifecycle hooks are empty.
 */
package com.mivotec.study.module.wrong_question_collect;

import com.mivotec.study.R;
import com.mivotec.study.base.BaseZMActivity;

import app.databinding2.WrongQuestionBinding;

/**
 * 描述： 错题集入口页
 */
public final class WrongQuestionEntranceActivity extends BaseZMActivity<WrongQuestionBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_wrong_question_entrance;
    }

    @Override
    public void initData() {
        getMBinding().setWrongQuestionActivity(this);
    }

    @Override
    public void retry() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }
}
