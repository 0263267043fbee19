/*
 * Submits a photographed writing for a contest. submitWriting sends the topic uuid, title and
 * image URLs as a JSON request with a FileUploadCallback, and initListeners observes the shared
 * FileUploadViewModel for the result. On success it clears the draft, sets the submitted flag,
 * shows a toast, publishes CheckedEvent(false) on the RxBus and closes. On error it shows the
 * message; code 5008 also clears the draft, publishes CheckedEvent(true) and closes, while any
 * other error keeps the screen open.
 */
package com.mivotec.study.module.study.writing;

import androidx.lifecycle.ViewModelProvider;

import c.w.Helpers;

import com.mivotec.study.net_api.request.writing.Image;
import com.mivotec.study.net_api.request.writing.SubmitWriting4ContestRequest;
import com.mivotec.study.net_api.request.writing.Text;
import com.mivotec.study.net_api.request.writing.WritingContent;

import app.base.response.ResponseObserver;
import app.viewmodel.BaseViewModel;
import app.network2.ErrorInfo;
import app.network2.RxBus;
import app.network2.ToastUtils;
import app.network.api.ApiService;
import event.CheckedEvent;
import app.writing.submit.FileUploadCallback;
import app.writing.submit.FileUploadViewModel;
import app.api.ApiClient;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import okhttp3.RequestBody;

import java.io.File;
import java.util.List;

public final class UploadWritingPhoto4ContestActivity extends AbsUploadWritingPhotoActivity {

    public final Lazy viewModel = Helpers.lazy(new Function0<FileUploadViewModel>() {
        @Override
        public final FileUploadViewModel invoke() {
            // The view model is scoped to this activity, so the one passed to FileUploadCallback
            // is the same instance observed in initListeners.
            return new ViewModelProvider(UploadWritingPhoto4ContestActivity.this).get(FileUploadViewModel.class);
        }
    });

    @Override
    public void submitWriting(String title, List<String> urlList) {
        FileUploadViewModel model = (FileUploadViewModel) viewModel.getValue();
        String uuid = getTopicUuid();
        File draftImageDir = getTempDir();
        // Unlike the special-track request, this one carries no difficulty level; the Text part is
        // empty and the title and URLs go in Image.
        SubmitWriting4ContestRequest writingRequest = new SubmitWriting4ContestRequest(uuid, new WritingContent(new Text(), new Image(title, urlList)));
        RequestBody requestBody = ApiClient.toJsonBody(writingRequest);
        ApiClient client = ApiClient.instance;
        ApiService apiService = client.apiService;
        client.request(apiService.submitWriting4Contest(requestBody), new FileUploadCallback(model, draftImageDir), false);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        BaseViewModel model = (FileUploadViewModel) viewModel.getValue();
        model.failures.liveData.observe(this,
                        new ResponseObserver<Object>() {
                            @Override
                            public void onError(ErrorInfo netResponseInfo) {
                                ToastUtils.instance.showMessage(netResponseInfo.message);
                                Helpers.dismissLoading();
                                // Only code 5008 closes the screen on error; any other code leaves
                                // the title and images in place for another attempt.
                                if (netResponseInfo.code == 5008) {
                                    clearDraft();
                                    RxBus bus = RxBus.getInstance();
                                    CheckedEvent event = new CheckedEvent(true);
                                    // The true value sets this path apart from success, which
                                    // publishes false, so subscribers can tell the two outcomes
                                    // apart.
                                    bus.subject.onNext(event);
                                    finish();
                                }
                            }

                            @Override
                            public void onSuccess(Object data) {
                                clearDraft();
                                isSubmitted = true;
                                Helpers.dismissLoading();
                                ToastUtils.instance.showMessage("提交成功");
                                RxBus bus = RxBus.getInstance();
                                CheckedEvent event = new CheckedEvent(false);
                                bus.subject.onNext(event);
                                finish();
                            }
                        });
    }
}
