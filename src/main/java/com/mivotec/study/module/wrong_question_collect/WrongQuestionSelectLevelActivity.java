/*
 * Lists the difficulty levels of one question type in a two-column grid, each with a description
 * of its wrong-question count. initView shows a loading state and starts a fetch whose result or
 * error arrives through the view model's live data, which initListener observes; retry repeats the
 * fetch. Tapping a level opens WrongQuestionActivity for that type and level, unless the level
 * reports no wrong questions. A bus subscription keeps the counts current as questions are
 * deleted, and onReleaseResources disposes it.
 */
package com.mivotec.study.module.wrong_question_collect;

import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.mivotec.library.common.base.viewbinder.BaseViewBinder;
import com.mivotec.study.R;
import com.mivotec.study.base.BaseZMActivity;
import com.mivotec.study.bean.QuestionLevel;
import com.mivotec.study.module.wrong_question_collect.adapter.WrongQuestionSelectLevelAdapter;
import com.mivotec.study.module.wrong_question_collect.viewbinder.WrongQuestionSelectLevelViewBinder;

import kotlin.Lazy;

import io.reactivex.disposables.Disposable;

import app.databinding2.HolderListBinding;
import event.IntPair;
import study.wrongbook.query.WrongLevelListSource;
import study.wrongbook.query.WrongLevelListRequest;
import app.base.response.ResponseObserver;
import app.network2.ErrorInfo;
import app.network2.RxBus;
import app.network2.ToastUtils;
import common.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述： 错误题目各种难度等级选择页面
 */
public final class WrongQuestionSelectLevelActivity extends BaseZMActivity<HolderListBinding> {

    public final Lazy questionTypeLazy = JsonUtils
            .lazy(() -> getIntent().getIntExtra("question_type", 0));

    public final int getQuestionType() {
        return (int) questionTypeLazy.getValue();
    }

    public final Lazy viewModelLazy = JsonUtils
            .lazy(() -> new ViewModelProvider(this).get(WrongLevelListRequest.class));

    public final WrongLevelListRequest getViewModel() {
        return (WrongLevelListRequest) viewModelLazy.getValue();
    }

    /**
     * Set in onSubscribe and kept so the bus subscription can be disposed when the activity
     * releases its resources.
     */
    public Disposable disposable;

    /**
     * Backing list of the adapter; the bus handler assumes the entry at index i is level i + 1.
     */
    public final List<QuestionLevel> levels = new ArrayList<>();
    public final WrongQuestionSelectLevelAdapter adapter = new WrongQuestionSelectLevelAdapter(levels);

    @Override
    public int getLayoutId() {
        return R.layout.activity_wrong_question_select_level;
    }

    @Override
    public void initData() {
    }

    @Override
    public void retry() {
        // Runs the same fetch as initView but does not show the loading state again.
        JsonUtils.execute(new WrongLevelListSource(getViewModel(), getQuestionType()));
    }

    @Override
    public void initView() {
        getMBinding().vpQuestionLevel.setLayoutManager(new GridLayoutManager(this, 2));
        getMBinding().vpQuestionLevel.setAdapter(adapter);

        // Loading stays visible until onSuccess shows content or onError shows the failure
        // message.
        getMBinding().idHolderView.showLoading();
        JsonUtils.execute(new WrongLevelListSource(getViewModel(), getQuestionType()));
    }

    private void startWrongQuestion(int level) {
        // These extra keys must match the ones WrongQuestionActivity reads; a missing one there
        // defaults to 0.
        startActivity(new Intent(this, WrongQuestionActivity.class)
                .putExtra("question_type", getQuestionType())
                .putExtra("difficulty_level", level));
    }

    @Override
    public void initListener() {
        getViewModel().failures.liveData
                .observe(this, new ResponseObserver<List<QuestionLevel>>() {
                    @Override
                    public void onError(ErrorInfo netResponseInfo) {
                        getMBinding().idHolderView.setErrorMsg(netResponseInfo.message);
                        getMBinding().idHolderView.showFail();
                    }

                    @Override
                    public void onSuccess(List<QuestionLevel> data) {
                        // The list is replaced rather than appended, so a repeated delivery does
                        // not duplicate levels.
                        levels.clear();
                        levels.addAll(data);
                        adapter.notifyDataSetChanged();

                        getMBinding().idHolderView.showContentIfHidden();
                    }
                });

        ((WrongQuestionSelectLevelViewBinder) adapter.getBinder()).setOnBinderItemClickListener(new BaseViewBinder.OnBinderItemClickListener<QuestionLevel, WrongQuestionSelectLevelViewBinder.WrongQuestionSelectLevelViewHolder>() {
            @Override
            public void onItemClick(WrongQuestionSelectLevelViewBinder.WrongQuestionSelectLevelViewHolder holder, QuestionLevel item, int position) {
                // A level is judged empty by comparing its description with the "none" string
                // resource, the same text the bus handler writes when a count drops to 0.
                if (TextUtils.equals(JsonUtils.getString(R.string.none_wrong_question), item.getTvLevelDesc())) {
                    ToastUtils.INSTANCE.showMessage("没有错题~");
                } else {
                    startWrongQuestion(item.getLevel());
                }
            }
        });

        // 错题被删除后刷新对应难度的错题数
        RxBus.getInstance().subscribe(new RxBus.Receiver<IntPair>() {
            @Override
            public void onEvent(IntPair event) {
                // Levels are 1-based and list positions are 0-based, so level 2 updates index 1;
                // this needs the levels to be loaded already, or get throws.
                final int index = event.first - 1;
                // A positive count is formatted into the question_count string (a count of 4 fills
                // in 4); 0 writes the "none" text, which also makes onItemClick show a toast
                // instead of opening the level.
                if (event.second > 0) {
                    levels.get(index).setTvLevelDesc(JsonUtils.getString(R.string.question_count, new Object[]{event.second}));
                } else {
                    levels.get(index).setTvLevelDesc(JsonUtils.getString(R.string.none_wrong_question));
                }
                // Only the changed row is rebound.
                adapter.notifyItemRangeChanged(index, 1);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                WrongQuestionSelectLevelActivity.this.disposable = disposable;
            }
        });
    }

    @Override
    public void onReleaseResources() {
        // After disposal this activity no longer receives count updates from the bus.
        RxBus.getInstance().dispose(disposable);
    }
}
