package app.feedback.attach;

import android.app.Application;

import app.viewmodel.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * View model for feedback submission. Its results are posted by FeedbackResultCallback.
 */
public final class FeedbackRequest extends BaseViewModel<Object> {
    
    public FeedbackRequest(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }
}
