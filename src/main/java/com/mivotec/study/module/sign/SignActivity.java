/*
 * Sign-in screen that loads the user's sign-in info and a grid of rewards, lets the user sign in
 * and claim rewards, and keeps the button and grid in step with server replies. Requests go
 * through ApiClient with callbacks that hold the lazily obtained SignLoader. Three data holders on
 * the SignLoader feed three observers: sign info fills the binding and the reward list, a sign
 * result patches the counts already shown, and an integer marks one reward as received. The
 * HolderView shows loading on start and a failure state with the error message, and its reload
 * listener and retry both request sign info again.
 */
package com.mivotec.study.module.sign;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProvider;
import c.w.Helpers;

import com.mellaro.holderview.HolderView;
import com.mivotec.library.common.base.viewbinder.BaseViewBinder;
import com.mivotec.study.base.BaseZMActivity;
import com.mivotec.study.module.sign.adapter.SignRewardAdapter;
import com.mivotec.study.net_api.response.Reward;
import com.mivotec.study.net_api.response.SignInfoResponse;
import com.mivotec.study.net_api.response.SignResponse;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import okhttp3.RequestBody;

import app.base.response.ResponseObserver;
import app.viewmodel.DualViewModel;
import app.network2.ErrorInfo;
import app.network2.ToastUtils;
import app.network.api.ApiService;
import app.databinding2.SignBinding;
import study.sign.SignInfoCallback;
import study.sign.SignIntegerCallback;
import study.sign.SignLoader;
import app.api.ApiClient;
import ui.state.listener.RetryCallback;

import java.util.ArrayList;
import java.util.List;

public final class SignActivity extends BaseZMActivity<SignBinding> {
    /**
     * Reward list handed to the adapter at construction; the sign-info observer clears and refills
     * it before notifying the adapter.
     */
    public final List<Reward> rewards = new ArrayList();
    public final SignRewardAdapter rewardAdapter = new SignRewardAdapter(this.rewards);
    /**
     * SignLoaderFactory supplies the value; getViewModel reads it through Lazy.getValue.
     */
    public final Lazy viewModelLazy = Helpers.lazy(new SignLoaderFactory());

    /**
     * Zero-argument function (super(0) sets the arity) that returns the activity-scoped
     * SignLoader; ViewModelProvider gives back the existing instance for this activity if there is
     * one.
     */
    private final class SignLoaderFactory extends Lambda<SignLoader> implements Function0<SignLoader> {
        SignLoaderFactory() {
            super(0);
        }

        @Override
        public final SignLoader invoke() {
            return new ViewModelProvider(SignActivity.this).get(SignLoader.class);
        }
    }

    /**
     * The button text depends only on is_sign: 1 shows the signed label, and any other value shows
     * the sign-in label.
     */
    public static void updateSignButton(SignActivity signActivity, SignInfoResponse signInfoResponse) {
        TextView textView = ((SignBinding) signActivity.getBinding()).signButton;
        Intrinsics.checkNotNullExpressionValue(textView, "mBinding.tvSign");
        textView.setText(signInfoResponse.is_sign() == 1 ? "已签到" : "签到");
    }

    /**
     * The reply goes to SignInfoCallback, which holds the view model that the observers below
     * listen on.
     */
    public final void requestSignInfo() {
        SignLoader viewModel = getViewModel();
        ApiClient apiUtils = ApiClient.INSTANCE;
        SignInfoCallback callback = new SignInfoCallback(viewModel);
        apiUtils.request(apiUtils.apiService.getSignInfo(), callback, false);
    }

    @Override
    public int getLayoutId() {
        return 2131558473;
    }

    public final SignLoader getViewModel() {
        return (SignLoader) this.viewModelLazy.getValue();
    }

    @Override
    public void retry() {
        // Same request as the HolderView reload listener, so both retry paths reload only sign
        // info.
        requestSignInfo();
    }

    @Override
    public void initViews() {
        // Exposes this activity to the layout's data binding variable.
        getBinding().setActivity(this);
    }

    @Override
    public void initListeners() {
        SignActivity signActivity = this;
        // Sign-info results: on success they fill the screen, and on error they switch the
        // HolderView to its failure state.
        getViewModel().firstData.liveData.observe(signActivity, new ResponseObserver() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                // checkNotNullParameter throws for a null errorInfo, so the throw after it is
                // never reached.
                if (errorInfo == null) {
                    Intrinsics.checkNotNullParameter(errorInfo, "netResponseInfo");
                    throw null;
                }
                HolderView holderView = ((SignBinding) SignActivity.this.getBinding()).holderView;
                holderView.setErrorMsg(errorInfo.message);
                holderView.showFail();
            }

            @Override
            public void onSuccess(Object obj) {
                SignInfoResponse signInfoResponse = (SignInfoResponse) obj;
                if (signInfoResponse == null) {
                    Intrinsics.checkNotNullParameter(signInfoResponse, "data");
                    throw null;
                }
                // The response is stored in the binding first and read back from it, so later sign
                // results patch the same object the binding holds.
                SignActivity.this.getBinding().setSignInfo(signInfoResponse);
                SignActivity signActivity = SignActivity.this;
                SignInfoResponse signInfo = ((SignBinding) signActivity.getBinding()).signInfoResponse;
                if (signInfo != null) {
                    Intrinsics.checkNotNullExpressionValue(signInfo, "mBinding.signInfoResponse!!");
                    SignActivity.updateSignButton(signActivity, signInfo);
                    // Refills the list and passes the continuous sign count to the adapter before
                    // notifyDataSetChanged redraws every item.
                    SignActivity.this.rewards.clear();
                    SignActivity.this.rewards.addAll(signInfoResponse.getReward_list());
                    SignActivity.this.rewardAdapter.setContinuous_sign_times(signInfoResponse.getContinuous_sign_times());
                    SignActivity.this.rewardAdapter.notifyDataSetChanged();
                    ((SignBinding) SignActivity.this.getBinding()).holderView.showContentIfHidden();
                    return;
                }
                Intrinsics.throwNpe();
                throw null;
            }
        });
        DualViewModel viewModel = getViewModel();
        // Sign results patch the sign info already held by the binding instead of requesting it
        // again.
        ResponseObserver signObserver = new ResponseObserver() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                if (errorInfo == null) {
                    Intrinsics.checkNotNullParameter(errorInfo, "netResponseInfo");
                    throw null;
                }
                ToastUtils.instance.showMessage(errorInfo.message);
            }

            @Override
            public void onSuccess(Object obj) {
                SignResponse signResponse = (SignResponse) obj;
                if (signResponse == null) {
                    Intrinsics.checkNotNullParameter(signResponse, "data");
                    throw null;
                }
                // If sign info has not loaded yet there is nothing to patch, so the sign result is
                // ignored.
                if (((SignBinding) SignActivity.this.getBinding()).signInfoResponse != null) {
                    SignInfoResponse signInfo = ((SignBinding) SignActivity.this.getBinding()).signInfoResponse;
                    if (signInfo == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // Copies both counters from the reply, then sets the sign flag to 1 before
                    // updateSignButton redraws the text.
                    signInfo.setContinuous_sign_times(signResponse.getContinuous_sign_times());
                    signInfo = ((SignBinding) SignActivity.this.getBinding()).signInfoResponse;
                    if (signInfo == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    signInfo.setCumulative_sign_times(signResponse.getCumulative_sign_times());
                    signInfo = ((SignBinding) SignActivity.this.getBinding()).signInfoResponse;
                    if (signInfo == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    signInfo.set_sign(1);
                    SignActivity signActivity = SignActivity.this;
                    SignInfoResponse signInfo2 = ((SignBinding) signActivity.getBinding()).signInfoResponse;
                    if (signInfo2 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    Intrinsics.checkNotNullExpressionValue(signInfo2, "mBinding.signInfoResponse!!");
                    SignActivity.updateSignButton(signActivity, signInfo2);
                    // The adapter gets the new continuous count and redraws all items; the reward
                    // list itself is not changed here.
                    SignActivity.this.rewardAdapter.setContinuous_sign_times(signResponse.getContinuous_sign_times());
                    SignActivity.this.rewardAdapter.notifyDataSetChanged();
                }
            }
        };
        viewModel.secondData.liveData.observe(signActivity, signObserver);
        // Reward-claim results arrive as an integer rather than a response object.
        getViewModel().thirdData.liveData.observe(signActivity, new ResponseObserver() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                if (errorInfo == null) {
                    Intrinsics.checkNotNullParameter(errorInfo, "netResponseInfo");
                    throw null;
                }
                ToastUtils.instance.showMessage(errorInfo.message);
            }

            @Override
            public void onSuccess(Object obj) {
                // The value is used as a position in the adapter's data; a position outside that
                // list makes get throw, and a non-Reward item at that position is left unchanged.
                int intValue = ((Number) obj).intValue();
                Object item = SignActivity.this.rewardAdapter.getDatas().get(intValue);
                if (item instanceof Reward) {
                    ((Reward) item).set_receive(1);
                    // Only the changed item is redrawn.
                    SignActivity.this.rewardAdapter.notifyItemChanged(intValue);
                }
            }
        });
        ((BaseViewBinder) this.rewardAdapter.getViewBinders().get(0)).setOnBinderItemClickListener(new BaseViewBinder.OnBinderItemClickListener<Object, RecyclerView.ViewHolder>() {
            @Override
            public final void onItemClick(RecyclerView.ViewHolder holder, Object item, int position) {
                // Click handling is attached to the adapter's first view binder; items that are
                // not Reward are ignored.
                if (item instanceof Reward) {
                    Reward reward = (Reward) item;
                    // only rewards that have not been received yet can be claimed
                    if (reward.is_receive() == 0) {
                        SignLoader signLoader = SignActivity.this.getViewModel();
                        // The request body carries only the reward's condition, so a reward with
                        // condition 7 sends a map with condition set to 7; the tapped position is
                        // passed separately to SignIntegerCallback.
                        int condition = reward.getCondition();
                        ApiClient apiUtils = ApiClient.INSTANCE;
                        ApiService apiService = apiUtils.apiService;
                        RequestBody requestBody = ApiClient.buildRequestBody(Helpers.mapOf(new Pair("condition", Integer.valueOf(condition))));
                        Intrinsics.checkNotNullExpressionValue(requestBody, "ZMApiUtils.buildRequestB\u2026condition))\n            )");
                        apiUtils.request(apiService.receiveReward(requestBody), new SignIntegerCallback(signLoader, position), false);
                    }
                }
            }
        });
        ((SignBinding) getBinding()).holderView.setOnReloadListener(new RetryCallback() {
            @Override
            public final void retry() {
                // Reload from the HolderView failure state repeats the sign-info request.
                SignActivity.this.requestSignInfo();
            }
        });
    }

    @Override
    public void initData() {
        RecyclerView recyclerView = ((SignBinding) getBinding()).recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "mBinding.rvAward");
        // Four columns with scrolling disabled in both directions, so the RecyclerView itself
        // never scrolls; eight rewards fill two rows of four.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView = ((SignBinding) getBinding()).recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "mBinding.rvAward");
        recyclerView.setAdapter(this.rewardAdapter);
        ((SignBinding) getBinding()).holderView.showLoading();
        // Loading is shown before the first request; the sign-info observer then shows the
        // content, or the error observer shows the failure state.
        requestSignInfo();
    }
}
