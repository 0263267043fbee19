/*
 * Screen for starting a PK. It preselects a difficulty radio button from the pk_difficulty intent
 * extra, asks the view model for its list and observes three view-model results. A success on
 * failures shows the success dialog. secondData fills pkProcessList and opens the process dialog,
 * while thirdData only fills pkProcessList. The top bar's right button reuses pkProcessList when
 * it has entries; otherwise it shows loading and requests the list.
 */
package com.mivotec.study.module.sports.pk;

import android.widget.RadioButton;

import androidx.lifecycle.ViewModelProvider;

import common.util.JsonUtils;

import com.mellaro.topbarlibrary.Topbar;
import com.mivotec.study.R;
import com.mivotec.study.base.BaseZMActivity;
import com.mivotec.study.net_api.response.PkProcessResponse;
import com.mivotec.study.widget.PkProcessDialog;

import app.databinding2.ActivityInitiatePkBinding;
import app.network2.ErrorInfo;
import app.network2.ToastUtils;
import app.pk.ui.CloseNonMainActivities;
import app.pk.ui.InitiatePkDismissListener;
import app.pk.viewmodel.InitiatePkViewModel;
import app.quiz.dialog.InitiatePkSuccessDialog;
import app.base.response.ResponseObserver;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 创建PK
 */

public final class InitiatePkActivity extends BaseZMActivity<ActivityInitiatePkBinding> {

    public int selectedLevel;
    public final Lazy difficulty = JsonUtils.lazy(new Function0<Integer>() {
        @Override
        public Integer invoke() {
            // Read lazily from the intent, defaulting to 0 when the extra is missing.
            return getIntent().getIntExtra("pk_difficulty", 0);
        }
    });
    public final List<String> names = new ArrayList<>();

    @Override
    public void initViews() {
        getBinding().setLifecycleOwner(this);
        getBinding().setActivity(this);
        getBinding().topbar.setRightText("规则");
    }

    @Override
    public void initData() {
        int levelId = ((Number) difficulty.getValue()).intValue();
        // Levels 1 to 4 map to the second, third, first and fourth buttons. Any other value,
        // including the default 0, falls back to the second button.
        RadioButton rb = levelId == 1 ? getBinding().radioSecond
                : (levelId == 2 ? getBinding().radioThird
                : (levelId == 3 ? getBinding().radioFirst
                : (levelId == 4 ? getBinding().radioFourth
                : getBinding().radioSecond)));
        rb.setChecked(true); //根据传入的难度在UI中展示为被选中状态
        InitiatePkViewModel viewModel = getViewModel();
        viewModel.requestList();
    }

    @Override
    public void initListeners() {
        getBinding().topbar.setOnClickTopbarRightListener(new Topbar.OnClickTopbarRightListener() {
            @Override
            public final void onClick() {
                // An empty list means nothing has been loaded yet. A request is made, and the
                // dialog is then opened by the secondData observer rather than here.
                if (pkProcessList.isEmpty()) {
                    JsonUtils.showLoading(InitiatePkActivity.this);
                    InitiatePkViewModel viewModel = getViewModel();
                    viewModel.requestPkList();
                } else {
                    PkProcessDialog pkProcessDialog = new PkProcessDialog(InitiatePkActivity.this, pkProcessList);
                    pkProcessDialog.show();
                }
            }
        });
        getViewModel().failures.liveData.observe(this, new ResponseObserver() {
            @Override
            public void onSuccess(Object data) {
                // Loading is dismissed on both success and error, so the spinner from the top bar
                // request never stays up.
                JsonUtils.dismissLoading();
                showPkDialog(InitiatePkActivity.this);
            }

            @Override
            public void onError(ErrorInfo netResponseInfo) {
                JsonUtils.dismissLoading();
                ToastUtils toastUtils = ToastUtils.instance;
                toastUtils.showMessage(netResponseInfo.message);
            }
        });
        getViewModel().secondData.liveData.observe(this, new ResponseObserver() {

            @Override
            public void onError(ErrorInfo netResponseInfo) {
                JsonUtils.dismissLoading();
                ToastUtils toastUtils = ToastUtils.instance;
                toastUtils.showMessage(netResponseInfo.message);
            }

            @Override
            public void onSuccess(Object data) {
                List responseList = (List) data;
                JsonUtils.dismissLoading();
                // Clearing before addAll replaces the cached entries, so repeated requests never
                // duplicate them.
                pkProcessList.clear();
                pkProcessList.addAll(responseList);
                PkProcessDialog pkProcessDialog = new PkProcessDialog(InitiatePkActivity.this, pkProcessList);
                pkProcessDialog.show();
            }
        });
        getViewModel().thirdData.liveData.observe(this, new ResponseObserver() {
            @Override
            public void onSuccess(Object data) {
                List responseList = (List) data;
                // Fills the cache quietly, with no dialog and no loading to dismiss. Errors leave
                // the list as it was.
                pkProcessList.clear();
                pkProcessList.addAll(responseList);
            }

            @Override
            public void onError(ErrorInfo netResponseInfo) {

            }
        });
    }

    /**
     * Confirming runs CloseNonMainActivities, and dismissing runs InitiatePkDismissListener with
     * the activity. Both are set before show, so they apply from the first interaction.
     */
    public static final void showPkDialog(InitiatePkActivity activity) {
        InitiatePkSuccessDialog pkSuccessDialog = new InitiatePkSuccessDialog(activity);
        pkSuccessDialog.onConfirm = new CloseNonMainActivities(pkSuccessDialog);
        pkSuccessDialog.setOnDismissListener(new InitiatePkDismissListener(activity));
        pkSuccessDialog.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_initiate_pk;
    }

    /**
     * The cache for the process dialog. The same list instance is passed to each PkProcessDialog
     * this activity creates.
     */
    public List<PkProcessResponse> pkProcessList = new ArrayList<>();
    public final Lazy viewModel = JsonUtils.lazy(new Function0<InitiatePkViewModel>() {
        @Override
        public final InitiatePkViewModel invoke() {
            // ViewModelProvider with the activity as owner keeps the same view model across
            // configuration changes; the lazy wrapper makes the lookup once.
            return new ViewModelProvider(InitiatePkActivity.this).get(InitiatePkViewModel.class);
        }
    });

    public final InitiatePkViewModel getViewModel() {
        return (InitiatePkViewModel) viewModel.getValue();
    }

    @Override
    public void retry() {

    }
}
