/*
 * Concrete BaseViewModel whose resultHolder receives the upload outcome, including error codes,
 * posted by FileUploadCallback.
 */
package app.writing.submit;

import android.app.Application;

import app.viewmodel.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class FileUploadViewModel extends BaseViewModel<Object> {
    public FileUploadViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }
}
