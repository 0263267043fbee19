/*
 * Adapter for the wrong-question level picker: it holds the QuestionLevel items and leaves each
 * row's rendering to WrongQuestionSelectLevelViewBinder, handing the list straight to BaseAdapter.
 */
package com.mivotec.study.module.wrong_question_collect.adapter;

import com.mivotec.library.common.base.adapter.BaseAdapter;
import com.mivotec.study.bean.QuestionLevel;
import com.mivotec.study.module.wrong_question_collect.viewbinder.WrongQuestionSelectLevelViewBinder;

import java.util.List;

/**
 * 错题收集的等级选择列表
 *
 */
public final class WrongQuestionSelectLevelAdapter extends BaseAdapter<QuestionLevel, WrongQuestionSelectLevelViewBinder> {
    public WrongQuestionSelectLevelAdapter(List<QuestionLevel> items) {
        super(items);
    }
}
