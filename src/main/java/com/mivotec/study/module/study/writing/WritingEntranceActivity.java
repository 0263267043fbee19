/*
 * Shows one writing question fetched for a difficulty level and offers two ways to answer it.
 * initData puts the holder in its loading state and asks the view model to fetch the question. The
 * observer from initListeners then either fills the topic and numbered requirements into the bound
 * text views and reveals the content, or shows the failure state with the error message; retry
 * fetches again. The loaded question's uuid is kept in topicUuid, which both click listeners read
 * together with getDifficultyLevel when starting their screens.
 */
package com.mivotec.study.module.study.writing;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.base.response.ResponseObserver;
import app.network2.ErrorInfo;
import app.databinding2.HolderTextBindingBase;
import app.writing.submit.WritingQuestionViewModel;

import c.w.Helpers;

import com.mellaro.holderview.HolderView;
import com.mivotec.study.base.BaseZMActivity;
import com.mivotec.study.net_api.response.WritingQuestion;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class WritingEntranceActivity extends BaseZMActivity<HolderTextBindingBase> {

    /**
     * Only onSuccess sets this, so a click before the first successful load sends the initial
     * value.
     */
    public String topicUuid = "";

    /**
     * Read from the launching intent on first use and cached after that; a missing extra yields 0.
     */
    public final Lazy difficultyLevel$delegate = Helpers.lazy(new Function0<Integer>() {
        @Override
        public final Integer invoke() {
            return getIntent().getIntExtra("difficulty_level", 0);
        }
    });

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {
        // Observes the view model's failures.liveData; both callbacks end by moving the holderView
        // out of the loading state that initData set.
        getViewModel().failures.liveData.observe(this, new ResponseObserver<WritingQuestion>() {
            @Override
            public void onSuccess(WritingQuestion writingQuestion) {
                topicUuid = writingQuestion.getUuid();
                TextView textView = getBinding().textViewThird;
                // TextUtils.isEmpty also covers null, so a null or empty topic shows the fixed
                // placeholder text.
                textView.setText(!TextUtils.isEmpty(writingQuestion.getTopic()) ? writingQuestion.getTopic() : "无");
                List<String> requirements = writingQuestion.getRequirements();
                // A null or empty requirement list shows the same placeholder.
                if (requirements == null || requirements.isEmpty()) {
                    TextView textView1 = getBinding().textViewSecond;
                    textView1.setText("无");
                } else {
                    // i is the zero-based position, and each requirement becomes one line; for
                    // example, [a, b] gives ①a\n②b\n, including the trailing newline.
                    int i = 0;
                    StringBuilder sb = new StringBuilder();
                    for (String obj : requirements) {
                        int i2 = i + 1;
                        String str = obj;
                        // Circled number prefix for the first ten requirements
                        switch (i) {
                            case 0:
                                sb.append("①");
                                break;
                            case 1:
                                sb.append("②");
                                break;
                            case 2:
                                sb.append("③");
                                break;
                            case 3:
                                sb.append("④");
                                break;
                            case 4:
                                sb.append("⑤");
                                break;
                            case 5:
                                sb.append("⑥");
                                break;
                            case 6:
                                sb.append("⑦");
                                break;
                            case 7:
                                sb.append("⑧");
                                break;
                            case 8:
                                sb.append("⑨");
                                break;
                            case 9:
                                sb.append("⑩");
                                break;
                        }
                        // From the eleventh requirement on, no case matches, so those lines are
                        // appended without a prefix.
                        sb.append(str);
                        sb.append("\n");
                        i = i2;
                    }
                    TextView textView2 = getBinding().textViewSecond;
                    textView2.setText(sb.toString());
                }
                // The content is revealed only on success.
                getBinding().holderView.showContentIfHidden();
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                // On failure, the error message is shown in the holder's fail state, and recovery
                // goes through retry.
                HolderView holderView = getBinding().holderView;
                holderView.setErrorMsg(errorInfo.message);
                holderView.showFail();
            }
        });

        ((HolderTextBindingBase) getBinding()).textViewFirst.setOnClickListener(new StartWriting4SpecialClickListener(this));
        ((HolderTextBindingBase) getBinding()).textViewFourth.setOnClickListener(new StartPhotoUploadClickListener(this));
    }

    @Override
    public void retry() {
        // Fetches again with the same cached difficulty; unlike initData, it does not switch the
        // holder to loading first.
        getViewModel().fetchQuestion(getDifficultyLevel());
    }

    @Override
    public void initData() {
        ((HolderTextBindingBase) getBinding()).holderView.showLoading();
        // Loading is shown first so the observer's success or failure has a state to replace.
        getViewModel().fetchQuestion(getDifficultyLevel());
    }

    @Override
    public int getLayoutId() {
        return 2131558483;
    }

    public final int getDifficultyLevel() {
        return ((Number) difficultyLevel$delegate.getValue()).intValue();
    }

    /**
     * Created on first use through a ViewModelProvider scoped to this activity, then cached by the
     * lazy delegate.
     */
    public final Lazy viewModel$delegate = Helpers.lazy(new Function0<WritingQuestionViewModel>() {
        @Override
        public final WritingQuestionViewModel invoke() {
            return new ViewModelProvider(WritingEntranceActivity.this).get(WritingQuestionViewModel.class);
        }
    });

    public final WritingQuestionViewModel getViewModel() {
        return (WritingQuestionViewModel) viewModel$delegate.getValue();
    }
}
