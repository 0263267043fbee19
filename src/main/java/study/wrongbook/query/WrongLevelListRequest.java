/*
 * ViewModel whose responseHolder receives the six per-level entries that WrongLevelListSource
 * builds for one wrong-question type.
 */
package study.wrongbook.query;

import android.app.Application;

import app.viewmodel.BaseViewModel;

import com.mivotec.study.bean.QuestionLevel;

import java.util.List;

/**
 * 查询某类错题各星级的等级列表
 */
public final class WrongLevelListRequest extends BaseViewModel<List<? extends QuestionLevel>> {
    public WrongLevelListRequest(Application application) {
        super(application);
    }
}
