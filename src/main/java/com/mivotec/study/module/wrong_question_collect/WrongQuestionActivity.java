/*
 * Shows the wrong questions of one question type and difficulty level, both read from the
 * launching intent, as ViewPager pages titled "current/total". initView attaches the adapter and
 * starts loading through the request view model. initListener observes that view model's live data
 * to fill the questions list, and it wires the delete button and the page-change title. The
 * questions list is shared with the adapter and the delete actions, so every change to it is
 * followed by an adapter notification.
 */
package com.mivotec.study.module.wrong_question_collect;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.mellaro.topbarlibrary.Topbar;
import com.mivotec.study.R;
import com.mivotec.study.base.BaseZMActivity;
import com.mivotec.study.bean.WrongQuestion;

import kotlin.Lazy;

import app.databinding2.HolderTopbarPagerBinding;
import app.wrongquestion.adapter.WrongQuestionAdapter;
import study.wrongbook.query.WrongQuestionSource;
import study.wrongbook.query.WrongQuestionRequest;
import app.analytics.EventUtils;
import app.base.response.ResponseObserver;
import app.network2.ErrorInfo;
import common.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述： 错题集界面
 */
public final class WrongQuestionActivity extends BaseZMActivity<HolderTopbarPagerBinding> {

    /**
     * A missing extra gives 0, and 0 matches none of the tracked types in initData.
     */
    public final Lazy questionTypeLazy = JsonUtils.lazy(() -> getIntent().getIntExtra("question_type", 0));

    public final int getQuestionType() {
        return (int) questionTypeLazy.getValue();
    }

    /**
     * Also defaults to 0; the level is the first value of every pair the delete actions post on
     * the bus.
     */
    public final Lazy difficultyLevelLazy = JsonUtils
            .lazy(() -> getIntent().getIntExtra("difficulty_level", 0));

    public final Lazy viewModelLazy = JsonUtils
            .lazy(() -> new ViewModelProvider(this).get(WrongQuestionRequest.class));

    /**
     * Filled by onSuccess and shrunk by DeleteCurrentQuestionAction; the adapter is built from
     * this same list reference.
     */
    public final List<WrongQuestion> questions = new ArrayList<>();

    public final Lazy adapterLazy = JsonUtils.lazy(() -> {
        return new WrongQuestionAdapter(questions, getMBinding().vpQuestion, getQuestionType(),
                (int) difficultyLevelLazy.getValue());
    });

    @Override
    public int getLayoutId() {
        return R.layout.activity_wrong_question;
    }

    @Override
    public void initData() {
        final String event;
        // Only types 1, 2 and 3 are tracked; any other type returns before an event is sent.
        switch (getQuestionType()) {
        case 1:
            event = "page_wrongQuestion_choice";
            break;
        case 2:
            event = "page_wrongQuestion_completion";
            break;
        case 3:
            event = "page_wrongQuestion_judge";
            break;
        default:
            return;
        }
        EventUtils.trackEvent(event);
    }

    @Override
    public void retry() {

    }

    @Override
    public void initView() {
        getMBinding().vpQuestion.setAdapter((WrongQuestionAdapter) adapterLazy.getValue());
        getMBinding().topbar.setRightText("删除");
        // Content is shown at once rather than a loading state, so the pager stays empty until
        // onSuccess fills the list.
        getMBinding().idHolderView.showContentIfHidden();

        final WrongQuestionRequest viewModel = (WrongQuestionRequest) viewModelLazy.getValue();
        // Results for this type and level come back through the view model's live data observed in
        // initListener.
        JsonUtils.execute(new WrongQuestionSource(viewModel, getQuestionType(), (int) difficultyLevelLazy.getValue()));
    }

    @Override
    public void initListener() {
        getMBinding().topbar.setOnClickTopbarRightListener(new TopbarRightClickListener(this));

        final WrongQuestionRequest viewModel = (WrongQuestionRequest) viewModelLazy.getValue();
        viewModel.failures.liveData
                .observe(this, new ResponseObserver<List<WrongQuestion>>() {
                    @Override
                    public void onError(ErrorInfo netResponseInfo) {

                    }

                    @Override
                    public void onSuccess(List<WrongQuestion> data) {
                        getMBinding().vpQuestion.setMinHeight(getMBinding().idHolderView.getHeight());

                        // The list is replaced rather than appended, so a repeated delivery does
                        // not duplicate questions.
                        questions.clear();
                        questions.addAll(data);
                        ((WrongQuestionAdapter) adapterLazy.getValue()).notifyDataSetChanged();

                        Topbar topbar = getMBinding().topbar;
                        // The title resets to the first page, so 7 loaded questions give "1/7".
                        topbar.setTitleText("1/" + questions.size());
                    }
                });

        getMBinding().vpQuestion.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position is zero-based, so page index 2 of 7 shows "3/7".
                getMBinding().topbar.setTitleText((position + 1) + "/" + questions.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
