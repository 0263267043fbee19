/*
 * Runs the special writing screen, which posts the text together with the difficulty level taken
 * from the intent. It keeps no draft of its own: saveDraft does nothing, isContentEmpty returns
 * false, and the initial text comes from the base class's draft getters. submit shows loading and
 * sends the request through a BasicCallback into the activity-scoped BasicViewModel. The observer
 * set in initListeners handles the reply. On success it marks the screen submitted, deletes the
 * draft and shows a success dialog. On error it hides loading and shows the message, leaving the
 * screen open.
 */
package com.mivotec.study.module.study.writing;

import android.app.Dialog;

import androidx.lifecycle.ViewModelProvider;
import c.w.Helpers;

import com.mivotec.study.net_api.request.writing.SubmitWriting4SpecialRequest;
import com.mivotec.study.net_api.request.writing.Image;
import com.mivotec.study.net_api.request.writing.Text;
import com.mivotec.study.net_api.request.writing.WritingContent;

import app.base.response.ResponseObserver;
import app.network2.ErrorInfo;
import app.network2.ToastUtils;
import app.network.api.ApiService;
import app.quiz.dialog.SubmitWritingSuccessDialog;
import app.study.writingphoto.Writing4SpecialDismissListener;
import app.writing.submit.BasicCallback;
import app.writing.submit.BasicViewModel;
import app.api.ApiClient;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import okhttp3.RequestBody;

public final class Writing4SpecialActivity extends AbsWritingActivity {
    /**
     * Read once from the intent extra "difficulty_level", defaulting to 0 when absent, and sent as
     * the first field of every submission.
     */
    public final Lazy difficultyLevel$delegate = Helpers.lazy(new DifficultyLevelGetter());

    /**
     * Created on first use from this activity's ViewModelProvider, so submit and the observer
     * share one BasicViewModel.
     */
    public final Lazy viewModel$delegate = Helpers.lazy(new ViewModelGetter());

    /**
     * Is static and takes the activity explicitly so that the observer can call it. A
     * Writing4SpecialDismissListener built with that activity handles what follows dismissal.
     */
    public static final void showSuccessDialog(Writing4SpecialActivity activity) {
        Dialog dialog = new SubmitWritingSuccessDialog(activity);
        dialog.setOnDismissListener(new Writing4SpecialDismissListener(activity));
        dialog.show();
    }

    @Override // com.mivotec.study.module.study.writing.AbsWritingActivity
    public String getInitialContent() {
        return getDraftContent();
    }

    @Override // com.mivotec.study.module.study.writing.AbsWritingActivity
    public String getInitialTitle() {
        return getDraftTitle();
    }

    @Override // com.mivotec.study.module.study.writing.AbsWritingActivity
    public void initListeners() {
        super.initListeners();
        ((BasicViewModel) this.viewModel$delegate.getValue()).response.liveData.observe(this, new ResponseObserver<Object>() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                Helpers.dismissLoading();
                ToastUtils instance = ToastUtils.instance;
                String str = errorInfo.message;
                instance.showMessage(str);
            }

            @Override
            public void onSuccess(Object obj) {
                Writing4SpecialActivity.this.submitted = true;
                // The draft is deleted only after the server accepts the submission, so a failed
                // attempt keeps the user's text.
                Writing4SpecialActivity.this.deleteDraft();
                Helpers.dismissLoading();
                Writing4SpecialActivity.showSuccessDialog(Writing4SpecialActivity.this);
            }
        });
    }

    @Override // com.mivotec.study.module.study.writing.AbsWritingActivity
    public boolean isContentEmpty() {
        return false;
    }

    @Override // com.mivotec.study.module.study.writing.AbsWritingActivity
    public void saveDraft() {
    }

    @Override // com.mivotec.study.module.study.writing.AbsWritingActivity
    public void submit(String str, String str2, String str3) {
        Helpers.showLoading(this);
        BasicViewModel value = (BasicViewModel) this.viewModel$delegate.getValue();
        // The level is sent as read; a missing extra sends 0.
        int intValue = ((Number) this.difficultyLevel$delegate.getValue()).intValue();
        RequestBody requestBody = ApiClient.buildRequestBody(new SubmitWriting4SpecialRequest(intValue, str,
                new WritingContent(new Text(str2, str3), new Image())));
        ApiClient apiClient = ApiClient.instance;
        ApiService apiService = apiClient.apiService;
        apiClient.request(apiService.submitWriting4Special(requestBody), new BasicCallback(value), false);
    }

    /**
     * Supplies the lazy difficulty level.
     */
    private final class DifficultyLevelGetter extends Lambda<Integer> implements Function0<Integer> {
        DifficultyLevelGetter() {
            super(0);
        }

        @Override
        public final Integer invoke() {
            return getIntent().getIntExtra("difficulty_level", 0);
        }
    }

    /**
     * Supplies the lazy BasicViewModel from this activity's ViewModelProvider.
     */
    private final class ViewModelGetter extends Lambda<BasicViewModel> implements Function0<BasicViewModel> {
        ViewModelGetter() {
            super(0);
        }

        @Override
        public final BasicViewModel invoke() {
            return (BasicViewModel) new ViewModelProvider(Writing4SpecialActivity.this).get(BasicViewModel.class);
        }
    }
}
