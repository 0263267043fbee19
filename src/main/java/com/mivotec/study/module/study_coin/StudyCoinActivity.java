/*
 * Shows the study coin summary. initData and retry request the coin info through ApiClient,
 * handing the response to a StudyCoinListener that wraps the activity-scoped StudyCoinPresenter.
 * The observer registered in initListeners on the presenter's failures LiveData turns each result
 * into screen state. A success fills the description text from a formatted string resource and
 * reveals the content; an error puts the message on the holder view and shows its failure state.
 * The top bar's right button opens StudyCoinRecordListActivity.
 */
package com.mivotec.study.module.study_coin;

import android.content.Intent;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import c.w.Helpers;

import com.mellaro.holderview.HolderView;
import com.mellaro.topbarlibrary.Topbar;
import com.mivotec.study.base.BaseZMActivity;
import com.mivotec.study.net_api.response.StudyCoinResponse;

import app.base.response.ResponseObserver;
import app.network2.ErrorInfo;
import app.databinding2.HolderTopbarBaseBinding;
import app.coin.view.StudyCoinListener;
import app.coin.view.StudyCoinPresenter;
import app.api.ApiClient;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class StudyCoinActivity extends BaseZMActivity<HolderTopbarBaseBinding> {
    /**
     * Presenter factory: ViewModelProvider scoped to this activity returns the same
     * StudyCoinPresenter for as long as the activity's ViewModelStore lives, so the request
     * listener and the LiveData observer work with one instance.
     */
    public final Lazy viewModel = Helpers.lazy((Function0)new Function0<StudyCoinPresenter>() {
        @Override
        public final StudyCoinPresenter invoke() {
            return new ViewModelProvider(StudyCoinActivity.this).get(StudyCoinPresenter.class);
        }
    });

    public final StudyCoinPresenter getViewModel() {
        return (StudyCoinPresenter)this.viewModel.getValue();
    }

    /**
     * Same request as initData but without showLoading, so the holder view keeps its current
     * state, such as the failure view, until a result arrives.
     */
    @Override
    public void retry() {
        StudyCoinPresenter presenter = this.getViewModel();
        ApiClient instance = ApiClient.instance;
        instance.enqueue(instance.apiService.getStudyCoinInfo(), new StudyCoinListener(presenter), false);
    }

    @Override
    public void initData() {
        ((HolderTopbarBaseBinding)this.getBinding()).holderView.showLoading();
        StudyCoinPresenter presenter = this.getViewModel();
        ApiClient instance = ApiClient.instance;
        instance.enqueue(instance.apiService.getStudyCoinInfo(), new StudyCoinListener(presenter), false);
    }

    @Override
    public void initListeners() {
        ((HolderTopbarBaseBinding)this.getBinding()).topbar
                .setOnClickTopbarRightListener(
                        new Topbar.OnClickTopbarRightListener() {
                            @Override
                            public final void onClick() {
                                StudyCoinActivity.this.startActivity(
                                        new Intent(StudyCoinActivity.this,
                                                StudyCoinRecordListActivity.class));
                            }
                        });
        // Observed with this activity as lifecycle owner, so callbacks are delivered only while it
        // is active and the observer is dropped once it is destroyed.
        this.getViewModel().failures.liveData.observe(this, new ResponseObserver() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                if (errorInfo != null) {
                    HolderView holderView = ((HolderTopbarBaseBinding)StudyCoinActivity.this.
                            getBinding()).holderView;
                    holderView.setErrorMsg(errorInfo.message);
                    holderView.showFail();
                    return;
                }
                // Reached only with a null ErrorInfo; checkNotNullParameter then throws a
                // NullPointerException naming the parameter, so the throw below never runs.
                Intrinsics.checkNotNullParameter(errorInfo, "netResponseInfo");
                throw null;
            }

            @Override
            public void onSuccess(Object data) {
                StudyCoinResponse studyCoinResponse = (StudyCoinResponse)data;
                if (studyCoinResponse != null) {
                    TextView textView = ((HolderTopbarBaseBinding)StudyCoinActivity.this.
                            getBinding()).titleText;
                    Intrinsics.checkNotNullExpressionValue((Object)textView, "mBinding.tvCoinDesc");
                    // The description is the single format argument, so a description such as
                    // "abc" is substituted into the resource's placeholder before it is shown.
                    textView.setText((CharSequence)Helpers.getString(2131755056, new Object[]{studyCoinResponse.getDescription()}));
                    ((HolderTopbarBaseBinding)StudyCoinActivity.this.getBinding()).holderView.showContentIfHidden();
                    return;
                }
                Intrinsics.checkNotNullParameter(studyCoinResponse, "data");
                throw null;
            }
        });
    }

    @Override
    public void initViews() {
        // Label for the right-hand top bar button; its click, set in initListeners, opens the
        // record list.
        getBinding().topbar.setRightText("明细");
    }

    @Override
    public int getLayoutId() {
        return 2131558476;
    }
}
