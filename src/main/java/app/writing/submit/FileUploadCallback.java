/*
 * Relays the outcome of an ApiClient call to a FileUploadViewModel. Unlike FileSaveCallback, a
 * failure carries both the message and the error code, so observers can branch on the code. The
 * file is still deleted only after a successful call, and then the data is posted to resultHolder.
 */
package app.writing.submit;

import com.mivotec.library.common.bean.BaseFailResponse;
import com.mivotec.library.common.bean.BaseSuccessResponse;
import com.mivotec.study.net_api.response.ErrorMsg;

import app.base.response.ResponseLiveDataHolder;
import app.viewmodel.BaseViewModel;
import app.api.ApiClient;

import app.util.FileUtils;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class FileUploadCallback implements ApiClient.Callback<Object> {

    public final FileUploadViewModel viewModel;
    public final File                file;

    @Override
    public void onError(final ErrorMsg errorMsg) {
        Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
        final BaseViewModel baseViewModel = viewModel;
        String message = errorMsg.getMsg();
        // The code is read from the error and passed with the message as the second
        // BaseFailResponse argument.
        int code = errorMsg.getCode();
        ResponseLiveDataHolder holder = baseViewModel.resultHolder;
        BaseFailResponse response = new BaseFailResponse<>(message, code);
        holder.liveData.postValue(response);
    }

    @Override
    public void onSuccess(Object data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // A failed call skips this step and leaves the file in place.
        FileUtils.delete(file);
        final BaseViewModel viewModel = this.viewModel;
        ResponseLiveDataHolder holder = viewModel.resultHolder;
        BaseSuccessResponse response = new BaseSuccessResponse<>(data);
        holder.liveData.postValue(response);
    }

    public FileUploadCallback(FileUploadViewModel viewModel, File file) {
        this.viewModel = viewModel;
        this.file = file;
    }
}
