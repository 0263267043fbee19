/*
 * Relays the outcome of an ApiClient call to a FileSaveViewModel and removes a local file. On
 * failure only the error message is posted, and the file stays on disk. On success the file is
 * deleted before the data is posted to resultHolder.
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

public final class FileSaveCallback implements ApiClient.Callback<Object> {

    public final FileSaveViewModel viewModel;
    /**
     * Deleted by onSuccess only; onError never touches it.
     */
    public final File              file;

    @Override
    public void onError(final ErrorMsg errorMsg) {
        Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
        final BaseViewModel baseViewModel = viewModel;
        String message = errorMsg.getMsg();
        ResponseLiveDataHolder holder = baseViewModel.resultHolder;
        BaseFailResponse response = new BaseFailResponse<>(message);
        holder.liveData.postValue(response);
    }

    @Override
    public void onSuccess(Object data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Deletion comes first, so the file is already gone by the time an observer sees the
        // success response.
        FileUtils.delete(file);
        final BaseViewModel viewModel = this.viewModel;
        ResponseLiveDataHolder holder = viewModel.resultHolder;
        BaseSuccessResponse response = new BaseSuccessResponse<>(data);
        holder.liveData.postValue(response);
    }

    public FileSaveCallback(FileSaveViewModel viewModel, File file) {
        this.viewModel = viewModel;
        this.file = file;
    }
}
