/*
 * DualViewModel with two holders: resultHolder is fed by ImageCallback and secondResultHolder by
 * ImageSubmitCallback.
 */
package app.writing.submit;

import android.app.Application;

import app.viewmodel.DualViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ImageViewModel extends DualViewModel<Object, Object> {
    public ImageViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }
}
