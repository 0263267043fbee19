/*
 * ViewModel whose responseHolder receives the wrong questions that WrongQuestionSource finds for
 * one type and difficulty level.
 */
package study.wrongbook.query;

import android.app.Application;

import app.viewmodel.BaseViewModel;

import com.mivotec.study.bean.WrongQuestion;

import java.util.List;

/**
 * 查询错题本的题目列表
 */
public final class WrongQuestionRequest extends BaseViewModel<List<? extends WrongQuestion>> {

    public WrongQuestionRequest(Application application) {
        super(application);
    }
}
