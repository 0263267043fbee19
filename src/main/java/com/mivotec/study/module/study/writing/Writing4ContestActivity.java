/*
 * Runs the contest writing screen, which keeps no draft of its own: saveDraft does nothing,
 * isContentEmpty always returns false, and the initial text comes from the base class's draft
 * getters. submit shows loading and posts the text through a SimpleCallback into the
 * activity-scoped SimpleViewModel, whose response is observed in initListeners. On success, and on
 * error code 5008, the observer deletes the draft, posts a CheckedEvent (false and true
 * respectively) and finishes the screen. Any other error only shows its message.
 */
package com.mivotec.study.module.study.writing;

import androidx.lifecycle.ViewModelProvider;
import c.w.Helpers;

import com.mivotec.study.net_api.request.writing.SubmitWriting4ContestRequest;
import com.mivotec.study.net_api.request.writing.Image;
import com.mivotec.study.net_api.request.writing.Text;
import com.mivotec.study.net_api.request.writing.WritingContent;

import app.base.response.ResponseObserver;
import app.network2.ErrorInfo;
import app.network2.RxBus;
import app.network2.ToastUtils;
import app.network.api.ApiService;
import event.CheckedEvent;
import app.writing.submit.SimpleCallback;
import app.writing.submit.SimpleViewModel;
import app.api.ApiClient;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import okhttp3.RequestBody;

public final class Writing4ContestActivity extends AbsWritingActivity {
    /**
     * Created on first use from this activity's ViewModelProvider, so submit and the observer
     * share one SimpleViewModel.
     */
    public final Lazy viewModel$delegate = Helpers.lazy(new ViewModelGetter());

    @Override
    public void initListeners() {
        super.initListeners();
        ((SimpleViewModel) this.viewModel$delegate.getValue()).response.liveData.observe(this, new ResponseObserver<Object>() {
            @Override
            public void onSuccess(Object obj) {
                Writing4ContestActivity.this.submitted = true;
                Writing4ContestActivity.this.deleteDraft();
                Helpers.dismissLoading();
                ToastUtils.instance.showMessage("提交成功");
                RxBus.getInstance().subject.onNext(new CheckedEvent(false));
                Writing4ContestActivity.this.finish();
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                ToastUtils instance = ToastUtils.instance;
                String str = errorInfo.message;
                instance.showMessage(str);
                Helpers.dismissLoading();
                // Only code 5008 ends the screen on error: the draft is deleted and
                // CheckedEvent(true) is posted. Other codes leave the screen open with its text.
                if (errorInfo.code == 5008) {
                    Writing4ContestActivity.this.deleteDraft();
                    RxBus.getInstance().subject.onNext(new CheckedEvent(true));
                    Writing4ContestActivity.this.finish();
                }
            }
        });
    }

    @Override
    public boolean isContentEmpty() {
        return false;
    }

    @Override
    public void saveDraft() {
    }

    @Override
    public String getInitialContent() {
        return getDraftContent();
    }

    @Override
    public String getInitialTitle() {
        return getDraftTitle();
    }

    @Override
    public void submit(String str, String str2, String str3) {
        Helpers.showLoading(Writing4ContestActivity.this);
        SimpleViewModel value = (SimpleViewModel) this.viewModel$delegate.getValue();
        // The Image is empty, so the request carries only str and the title and content text.
        RequestBody requestBody = ApiClient.buildRequestBody(new SubmitWriting4ContestRequest(str, new WritingContent(new Text(str2, str3), new Image())));
        ApiClient apiClient = ApiClient.instance;
        ApiService apiService = apiClient.apiService;
        apiClient.request(apiService.submitWriting4Contest(requestBody), new SimpleCallback(value), false);
    }

    /**
     * Supplies the lazy SimpleViewModel from this activity's ViewModelProvider.
     */
    private final class ViewModelGetter extends Lambda<SimpleViewModel> implements Function0<SimpleViewModel> {
        ViewModelGetter() {
            super(0);
        }

        @Override
        public final SimpleViewModel invoke() {
            return (SimpleViewModel) new ViewModelProvider(Writing4ContestActivity.this).get(SimpleViewModel.class);
        }
    }
}
