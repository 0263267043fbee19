package com.mivotec.study.module.study;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.mivotec.study.R;
import com.mivotec.study.base.BaseZMActivity;
import com.mivotec.study.bean.QuestionLevel;
import com.mivotec.study.module.sports.composite_test.CompositeTestEntranceActivity;
import com.mivotec.study.module.study.writing.WritingEntranceActivity;

import java.util.ArrayList;
import java.util.List;

import app.account.AccountManager;
import app.api.ApiClient;
import app.api.StudyHelpers;
import app.base.response.ResponseObserver;
import app.network2.ErrorInfo;
import app.databinding2.HolderTopbarDetailBinding;
import app.study.adapter.SelectQuestionLevelAdapter;
import app.study.level.AccountLevelCallback;
import app.study.level.LevelLiveData;
import app.study.question.ResetProgressTask;

/**
 * 星级选择页: the six star levels of one question type (extra question_type: 1 choice, 2
 * fill-in, 3 true/false, 4 writing) or of the composite test (extra is_composite_test). Levels
 * above the account's level + 1 are locked; a chosen level opens its questions, writing topic or
 * composite test with difficulty_level. The account is fetched again on each resume, since a
 * finished level raises its level.
 */
public final class SelectQuestionLevelActivity extends BaseZMActivity<HolderTopbarDetailBinding> {

    private static final String[] TYPE_NAMES = {"综合测试", "选择题", "填空题", "判断题", "作文"};

    public boolean compositeTest;
    public int questionType;
    public final List<QuestionLevel> levels = new ArrayList<>();
    public SelectQuestionLevelAdapter adapter;
    public LevelLiveData levelModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_question_level;
    }

    @Override
    public void initParams() {
        compositeTest = getIntent().getBooleanExtra("is_composite_test", false);
        questionType = compositeTest ? 0 : getIntent().getIntExtra("question_type", 1);
    }

    @Override
    public void initView() {
        getBinding().topbar.setTitleText(TYPE_NAMES[questionType]);
        for (int level = 1; level <= 6; level++) {
            levels.add(new QuestionLevel(StudyHelpers.helper.getLevelName(level), level, TYPE_NAMES[questionType]));
        }
        adapter = new SelectQuestionLevelAdapter(levels, getBinding().viewPager);
        adapter.lockEnabled = true;
        adapter.onLevelSelected = level -> {
            openLevel(level);
            return kotlin.Unit.INSTANCE;
        };
        getBinding().viewPager.setAdapter(adapter);
        getBinding().viewPager.post(new ResetProgressTask(this));
        levelModel = new ViewModelProvider(this).get(LevelLiveData.class);
        levelModel.data.liveData.observe(this, new ResponseObserver<Integer>() {
            @Override
            public void onSuccess(Integer level) {
                adapter.unlockedLevel = level;
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                // The stored level stays; the pages are laid out again all the same.
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The account's level may have risen after a test, so the lock state is rebuilt.
        adapter.unlockedLevel = AccountManager.getInstance().getLevel();
        adapter.notifyDataSetChanged();
        ApiClient.instance.enqueue(ApiClient.instance.apiService.getUserInfo(), new AccountLevelCallback(levelModel), false);
    }

    public final void openLevel(int level) {
        Class<?> target = compositeTest ? CompositeTestEntranceActivity.class
                : questionType == 4 ? WritingEntranceActivity.class : QuestionActivity.class;
        startActivity(new Intent(this, target).putExtra("question_type", questionType)
                .putExtra("difficulty_level", level));
    }
}
