/*
 * Runs the remove-account screen. The bound layout gets a reference to this activity, and the
 * outcome of the removal request arrives through the RankingSimpleModel's result LiveData, which
 * initListeners observes. The view model is created lazily on first access and kept for this
 * activity by ViewModelProvider.
 */
package com.mivotec.study.module.remove_account;

import android.content.Intent;

import app.base.response.ResponseObserver;
import app.network2.ErrorInfo;
import app.network2.ToastUtils;
import app.databinding2.RemoveAccountBaseBinding;
import ranking.simple.RankingSimpleModel;

import androidx.lifecycle.ViewModelProvider;
import c.w.Helpers;

import com.mivotec.study.base.BaseZMActivity;
import com.mivotec.study.module.account.login.LoginActivity;

import app.api.StudyHelpers;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RemoveAccountActivity extends BaseZMActivity<RemoveAccountBaseBinding> {

    /**
     * The initializer runs on the first getValue, so the ViewModelProvider lookup happens once the
     * activity is in use, not during construction.
     */
    public final Lazy viewModel = Helpers.lazy(new ViewModelInitializer());

    @Override
    public void retry() {
    }

    @Override
    public void initViews() {
        // Handing the activity to the binding lets the layout's expressions call into it.
        getBinding().setActivity(this);
    }

    @Override
    public void initData() {
    }

    /**
     * On success the account is gone: it is signed out and the login screen opens on a fresh
     * task. On error, the message is shown as a toast. Both paths call Helpers.dismissLoading() first.
     */
    @Override
    public void initListeners() {
        ((RankingSimpleModel) viewModel.getValue()).result.liveData.observe(this, new ResponseObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
                // A null payload throws here, before any of the steps below run.
                if (data == null) {
                    Intrinsics.checkNotNullParameter(data, "data");
                    throw null;
                }
                Helpers.dismissLoading();
                // Logout runs before the new task is started, so it has been called by the time
                // the login screen is launched.
                StudyHelpers.helper.logout();
                // Clearing the task also removes this activity and every screen under it, so Back
                // cannot return to them.
                startActivity(new Intent(RemoveAccountActivity.this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }


            @Override
            public void onError(ErrorInfo errorInfo) {
                if (errorInfo == null) {
                    Intrinsics.checkNotNullParameter(errorInfo, "netResponseInfo");
                    throw null;
                }
                Helpers.dismissLoading();
                ToastUtils instance = ToastUtils.instance;
                String str = errorInfo.message;
                Intrinsics.checkNotNullExpressionValue(str, "netResponseInfo.message");
                instance.showMessage(str);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return 2131558463;
    }

    
    final class ViewModelInitializer extends Lambda<RankingSimpleModel> implements Function0<RankingSimpleModel> {
        ViewModelInitializer() {
            // super(0) sets the arity to zero, matching Function0's invoke, which takes no
            // arguments.
            super(0);
        }

        @Override
        public final RankingSimpleModel invoke() {
            return new ViewModelProvider(RemoveAccountActivity.this).get(RankingSimpleModel.class);
        }
    }
}
