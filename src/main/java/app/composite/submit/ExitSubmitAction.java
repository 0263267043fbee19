/*
 * Runs the exit path of the composite test screen: with no draft request or an empty answer list
 * it dismisses the loading dialog and closes the activity, and with answers it submits the draft
 * instead of closing. On a blank-filling page (type 2) it first saves that page's answers. The
 * request is serialized to JSON and sent through the shared API client with a callback built on
 * the activity's view model; invoke is the entry point.
 */
package app.composite.submit;

import android.app.Dialog;

import c.w.Helpers;

import com.mivotec.study.module.sports.composite_test.CompositeTestActivity;
import com.mivotec.study.net_api.request.SubmitDraftRequest;

import app.log.LogUtils;
import app.api.ApiClient;
import app.network.api.ApiService;
import app.writing.composite.submit.CompositeTestCallback;
import app.writing.composite.submit.CompositeTestLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Collection;

import okhttp3.RequestBody;

public final class ExitSubmitAction extends Lambda implements Function0 {
    public final CompositeTestActivity activity;

    public final void exitAndSubmit() {
        SubmitDraftRequest request = activity.submitDraftRequest;
        Dialog dialog;
        if (request == null) {
            dialog = activity.loadingDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } else {
            Collection answers = request.getAnswers();
            // A request whose answer collection is null throws here instead of being treated as
            // empty.
            if (answers == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            if (!answers.isEmpty()) {
                Helpers.showLoading(activity);
                if (activity.currentType == 2) {
                    // The save result is only logged; the submission goes ahead either way.
                    if (activity.saveAnswers()) {
                        LogUtils.d(activity.TAG, "退出时所处的题时填空题,保存填空题答案成功");
                    } else {
                        LogUtils.d(activity.TAG, "退出时所处的题时填空题,保存填空题答案失败");
                    }
                }
                CompositeTestLoader viewModel = activity.getViewModel();
                SubmitDraftRequest submitDraftRequest = activity.submitDraftRequest;
                if (submitDraftRequest == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                if (viewModel == null) {
                    throw null;
                }
                // the activity stays open until the draft submission answers
                String json = Helpers.toJson(submitDraftRequest);
                ApiClient apiClient = ApiClient.INSTANCE;
                ApiService apiService = apiClient.apiService;
                RequestBody body = ApiClient.buildRequestBodyByJson(json);
                Intrinsics.checkExpressionValueIsNotNull(body, "ZMApiUtils.buildRequestBodyByJson(json)");
                apiClient.request(apiService.submitSynthesizeDraft(body), new CompositeTestCallback(viewModel), false);
                return;
            }
            // Reached only with an empty answer list: nothing is sent, so the dialog is closed and
            // the screen finishes right away.
            dialog = activity.loadingDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        activity.finish();
    }

    public ExitSubmitAction(CompositeTestActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        exitAndSubmit();
        return Unit.INSTANCE;
    }
}
