package com.mivotec.study.module.sports.pk;

import com.mivotec.study.R;
import com.mivotec.study.base.BaseZMActivity;

import app.databinding2.PkQuestionEntranceBinding;

/**
 * PK答题入口: the start button (in the binding) opens PkQuestionActivity and closes this screen.
 */
public final class PkQuestionEntranceActivity extends BaseZMActivity<PkQuestionEntranceBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_pk_question_entrance;
    }

    @Override
    public void initViews() {
        getBinding().setActivity(this);
    }
}
