/*
 * Submits the current PK answer when invoked as a no-argument Kotlin function. It stops the
 * question countdown, stamps the answer time in whole seconds, shows a loading indicator, and
 * enqueues submitPkAnswer. The result goes to the activity's PkResultViewModel through a
 * PkResultLoadCallback. The activity's submitRequest is changed in place before it is serialized.
 */
package app.pk.ui;

import android.os.SystemClock;

import c.w.Helpers;

import app.api.ApiClient;
import app.network.api.ApiService;
import app.pk.viewmodel.PkResultLoadCallback;
import app.pk.viewmodel.PkResultViewModel;

import com.mivotec.study.module.sports.pk.PkQuestionActivity;
import com.mivotec.study.net_api.request.SubmitPkAnswerRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import okhttp3.RequestBody;

public final class SubmitPkAnswerAction extends Lambda<Unit> implements Function0<Unit> {
    public final PkQuestionActivity this$0;

    public final void submit() {
        PkQuestionActivity activity = this$0;
        // The timer is cancelled first, so it cannot fire again while the submission is in flight.
        activity.countDownTimer.cancel();
        // Integer division truncates. If questionStartTime was 10,000 ms and now is 22,750 ms,
        // 12,750 / 1000 gives an answer time of 12 seconds.
        activity.getSubmitRequest().setAnswer_time((int) ((SystemClock.elapsedRealtime() - activity.questionStartTime) / ((long) 1000)));
        // The loading indicator is shown here; hiding it is left to whatever handles the result.
        Helpers.showLoading(activity);
        PkResultViewModel viewModel = activity.getViewModel();
        SubmitPkAnswerRequest submitRequest = activity.getSubmitRequest();
        Intrinsics.checkNotNullParameter(submitRequest, "submitPkAnswerRequest");
        ApiClient client = ApiClient.instance;
        ApiService service = client.apiService;
        // The body is built from the request object after answer_time was set, so the server
        // receives the updated value.
        RequestBody requestBody = ApiClient.buildRequestBody(submitRequest);
        Intrinsics.checkNotNullExpressionValue(requestBody, "ZMApiUtils.buildRequestB\u2026bj(submitPkAnswerRequest)");
        // Passes false as the third enqueue argument, like the contest loaders do.
        client.enqueue(service.submitPkAnswer(requestBody), new PkResultLoadCallback(viewModel), false);
    }

    public SubmitPkAnswerAction(PkQuestionActivity pkQuestionActivity) {
        super(0);
        this$0 = pkQuestionActivity;
    }

    @Override
    public Unit invoke() {
        submit();
        return Unit.INSTANCE;
    }
}
