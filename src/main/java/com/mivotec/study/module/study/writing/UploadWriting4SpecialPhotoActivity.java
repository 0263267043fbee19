/*
 * Submits a photographed writing for the special track and handles the result. submitWriting packs
 * the difficulty level, topic uuid, title and image URLs into a JSON request and sends it with a
 * FileSaveCallback. initListeners observes that same FileSaveViewModel. On success it clears the
 * draft, sets the inherited submitted flag and shows a success dialog; on error it shows the error
 * message. Both paths dismiss the loading indicator.
 */
package com.mivotec.study.module.study.writing;

import android.app.Dialog;

import androidx.lifecycle.ViewModelProvider;

import c.w.Helpers;

import com.mivotec.study.net_api.request.writing.Image;
import com.mivotec.study.net_api.request.writing.SubmitWriting4SpecialRequest;
import com.mivotec.study.net_api.request.writing.Text;
import com.mivotec.study.net_api.request.writing.WritingContent;

import app.base.response.ResponseObserver;
import app.viewmodel.BaseViewModel;
import app.network2.ErrorInfo;
import app.network2.ToastUtils;
import app.network.api.ApiService;
import app.quiz.dialog.SubmitWritingSuccessDialog;
import app.study.writingphoto.UploadWriting4SpecialDismissListener;
import app.writing.submit.FileSaveCallback;
import app.writing.submit.FileSaveViewModel;
import app.api.ApiClient;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import okhttp3.RequestBody;

import java.io.File;
import java.util.List;

public final class UploadWriting4SpecialPhotoActivity extends AbsUploadWritingPhotoActivity {

    public final Lazy difficultyLevel = Helpers.lazy(new Function0<Integer>() {
        @Override
        public final Integer invoke() {
            // Defaults to 0 when the intent has no difficulty_level extra.
            return getIntent().getIntExtra("difficulty_level", 0);
        }
    });
    public final Lazy viewModel = Helpers.lazy(new Function0<FileSaveViewModel>() {
        @Override
        public final FileSaveViewModel invoke() {
            // The view model is scoped to this activity, so the instance passed to
            // FileSaveCallback is the same one whose live data initListeners observes.
            return new ViewModelProvider(UploadWriting4SpecialPhotoActivity.this).get(FileSaveViewModel.class);
        }
    });

    @Override
    public void submitWriting(String title, List<String> urlList) {
        FileSaveViewModel model = (FileSaveViewModel) viewModel.getValue();
        int di = ((Number) difficultyLevel.getValue()).intValue();
        String uuid = getTopicUuid();
        File draftImageDir = getTempDir();
        // The Text part is left empty; the writing travels only in the Image part, which holds the
        // title and the list of image URLs.
        SubmitWriting4SpecialRequest r_1 = new SubmitWriting4SpecialRequest(di, uuid, new WritingContent(new Text(), new Image(title, urlList)));
//        将请求对象转为json的请求体
        RequestBody requestBody = ApiClient.toJsonBody(r_1);
        ApiClient client = ApiClient.instance;
        ApiService apiService = client.apiService;
        // FileSaveCallback receives the view model and the temp image directory; the outcome shows
        // up in the UI through the observer registered in initListeners rather than through a
        // return value.
        client.request(apiService.submitWriting4Special(requestBody), new FileSaveCallback(model, draftImageDir), false);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        BaseViewModel model = (FileSaveViewModel) viewModel.getValue();
        model.failures.liveData.observe(this, new ResponseObserver<Object>() {
                    @Override
                    public void onError(ErrorInfo netResponseInfo) {
                        ToastUtils.instance.showMessage(netResponseInfo.message);
                        Helpers.dismissLoading();
                    }

                    @Override
                    public void onSuccess(Object data) {
                        // The draft is cleared and the flag set before the dialog appears, so both
                        // are already done by the time the user dismisses it.
                        clearDraft();
                        isSubmitted = true;
                        Helpers.dismissLoading();
                        showSuccessDialog(UploadWriting4SpecialPhotoActivity.this);
                    }
                }
        );
    }

    /**
     * Static helper: the dismiss listener is bound to the given activity, so whatever follows the
     * success dialog runs when the user closes it.
     */
    public static final void showSuccessDialog(UploadWriting4SpecialPhotoActivity uploadWriting4SpecialPhotoActivity) {
        Dialog it = new SubmitWritingSuccessDialog(uploadWriting4SpecialPhotoActivity);
    //       这里直接显示弹窗
        it.setOnDismissListener(new UploadWriting4SpecialDismissListener(uploadWriting4SpecialPhotoActivity));
        it.show();
    }
}
