/*
 * Settings screen that shows the cache size and version, checks for app updates and drives the
 * upgrade dialogs and the download progress dialog. initViews obtains VersionCheckViewModel, and
 * initListeners observes its first data holder: a forced update opens a non-cancelable dialog, a
 * normal update opens a regular upgrade dialog, and no update shows a toast. The latest
 * CheckVersionResponse is kept in versionResponse so the download callbacks can tell whether the
 * update is forced. showProgressDialog reuses one UpgradeDialog and registers progress and result
 * listeners on the shared ApkDownloader singleton. DismissListener and onReleaseResources later
 * clear those listeners. Title taps are counted in tapTimes by TapClickListener.
 */
package com.mivotec.study.module.setting;

import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import c.w.Helpers;

import com.mellaro.topbarlibrary.Topbar;
import com.mivotec.study.base.BaseZMActivity;
import com.mivotec.study.net_api.response.CheckVersionResponse;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.base.response.ResponseObserver;
import app.viewmodel.BaseViewModel;
import app.ui.dialog.CommonDialogFragment;
import app.network2.CacheSizeTask;
import app.network2.ErrorInfo;
import app.network2.ToastUtils;
import app.databinding2.SettingBinding;
import app.download.ApkDownloader;
import app.download.UpdateNotification;
import study.setting.CacheSizeTextCallback;
import study.setting.ForcedUpgradeDialogBuilder;
import study.setting.UpgradeDialogBuilder;
import app.version.check.VersionCheckViewModel;
import app.quiz.dialog.UpgradeDialog;
import download.core.DownloadTask;
import app.log.LogUtils;

public final class SettingActivity extends BaseZMActivity<SettingBinding> {
    /**
     * Timestamps of recent title taps, filled and trimmed by TapClickListener.recordTap; it never
     * holds more than tapThreshold entries, because a full list is either cleared or loses its
     * oldest entry.
     */
    public final ArrayList<Long> tapTimes = new ArrayList();
    public final int tapThreshold = 5;
    /**
     * Largest allowed span in milliseconds between the first and last of tapThreshold taps; the
     * check is inclusive, so a span of exactly 2000 ms still counts.
     */
    public final long tapWindowMillis = 2000;
    /**
     * Created on the first showProgressDialog call and reused afterwards; it stays non-null after
     * dismissal, and onReleaseResources relies on that.
     */
    public UpgradeDialog progressDialog;
    public VersionCheckViewModel upgradeViewModel;
    /**
     * Currently open update dialog; each new one is created only after the old one is dismissed
     * and nulled, so two update dialogs are never stacked.
     */
    public CommonDialogFragment updateDialog;
    /**
     * Last successful version-check result; the download result listener reads it to decide
     * whether to reopen the forced dialog.
     */
    public CheckVersionResponse versionResponse;

    /**
     * Static helper so the anonymous listeners can close the progress dialog; it does nothing if
     * the dialog was never created.
     */
    public static final void dismissProgressDialog(SettingActivity settingActivity) {
        UpgradeDialog upgradeDialog = settingActivity.progressDialog;
        if (upgradeDialog != null) {
            upgradeDialog.dismiss();
        }
    }

    /**
     * Called both from the version-check result and from the download callbacks, so a forced
     * update always comes back to a fresh non-cancelable dialog built by
     * ForcedUpgradeDialogBuilder.
     */
    public static final void showForcedUpdate(SettingActivity settingActivity, CheckVersionResponse checkVersionResponse) {
        DialogFragment oldDialog = settingActivity.updateDialog;
        if (oldDialog != null) {
            oldDialog.dismiss();
            settingActivity.updateDialog = null;
        }
        settingActivity.updateDialog = new CommonDialogFragment();
        settingActivity.updateDialog.dialogFactory = new ForcedUpgradeDialogBuilder(settingActivity, checkVersionResponse);
        DialogFragment dialogFragment = settingActivity.updateDialog;
        // a forced update must not be dismissed by the user
        dialogFragment.setCancelable(false);
        settingActivity.updateDialog.showDialog(settingActivity.getSupportFragmentManager());
    }

    /**
     * The dialog is built only on the first call, so the forced flag matters only then; later
     * calls just show the existing dialog again. Both downloader listeners are replaced on every
     * call, so only the most recent call's activity receives updates.
     */
    public final void showProgressDialog(boolean forced) {
        UpgradeDialog upgradeDialog = this.progressDialog;
        if (upgradeDialog != null) {
            upgradeDialog.show();
        } else {
            upgradeDialog = new UpgradeDialog(this, forced);
            this.progressDialog = upgradeDialog;
            upgradeDialog.initView();
            // Confirm closes the dialog, removes the update notification and cancels the running
            // download task if one exists.
            upgradeDialog.confirmListener = new UpgradeDialog.OnConfirmListener() {
                @Override
                public final void onConfirm() {
                    SettingActivity.dismissProgressDialog(SettingActivity.this);
                    UpdateNotification.getInstance().cancelNotification();
                    DownloadTask downloadTask = ApkDownloader.getInstance().downloadTask;
                    if (downloadTask != null) {
                        downloadTask.cancel();
                    }
                }
            };
            // Dismissal clears only the progress listener; the result listener stays set until
            // onReleaseResources.
            upgradeDialog.setOnDismissListener(DismissListener.INSTANCE);
        }
        // Progress values go straight to the dialog's progress bar; when progressDialog is null
        // the update is dropped.
        ApkDownloader.getInstance().progressListener = new ApkDownloader.ProgressListener() {
            @Override
            public void onProgress(int progress) {
                UpgradeDialog dialog = SettingActivity.this.progressDialog;
                if (dialog != null) {
                    dialog.progressBar.setProgress(progress);
                }
            }
        };
        // Success and failure are handled the same way: close the progress dialog and, if the
        // stored response is forced, show the forced dialog again. A non-forced update simply ends
        // here.
        ApkDownloader.getInstance().resultListener = new ApkDownloader.ResultListener() {
            @Override
            public void onSuccess(String filePath) {
                SettingActivity.dismissProgressDialog(SettingActivity.this);
                CheckVersionResponse response = SettingActivity.this.versionResponse;
                if (response != null && response.getForced() == 1) {
                    SettingActivity.showForcedUpdate(SettingActivity.this, SettingActivity.this.versionResponse);
                }
            }

            @Override
            public void onFailure(String errMsg) {
                SettingActivity.dismissProgressDialog(SettingActivity.this);
                CheckVersionResponse response = SettingActivity.this.versionResponse;
                if (response != null && response.getForced() == 1) {
                    SettingActivity.showForcedUpdate(SettingActivity.this, SettingActivity.this.versionResponse);
                }
            }
        };
    }

    @Override
    public int getLayoutId() {
        return 2131558472;
    }

    @Override
    public void initData() {
        // CacheSizeTask is handed to Helpers.runAsync together with a CacheSizeTextCallback that
        // holds this activity.
        CacheSizeTextCallback cacheSizeCallback = new CacheSizeTextCallback(this);
        Helpers.runAsync(new CacheSizeTask(this, cacheSizeCallback));
        TextView textView = ((SettingBinding) getBinding()).secondText;
        Intrinsics.checkNotNullExpressionValue(textView, "mBinding.tvVersion");
        // The version label is set from a fixed string, not read from the installed package.
        textView.setText("1.2.2");
    }

    @Override
    public void initListeners() {
        Topbar topbar = ((SettingBinding) getBinding()).topbar;
        Intrinsics.checkNotNullExpressionValue(topbar, "mBinding.topbar");
        // Title taps go through TapClickListener, which applies the click filter and then counts
        // the tap toward debug mode.
        topbar.getTitle().setOnClickListener(new TapClickListener(this));
        BaseViewModel baseViewModel = this.upgradeViewModel;
        // upgradeViewModel is assigned in initViews; if initListeners runs first, the else branch
        // throws an uninitialized-property exception.
        if (baseViewModel != null) {
            baseViewModel.firstData.liveData.observe(this, new ResponseObserver() {
                @Override
                public void onError(ErrorInfo errorInfo) {
                    // Errors are logged and shown as a toast; a null errorInfo reaches
                    // checkNotNullParameter, which throws, so the throw after it is never reached.
                    if (errorInfo != null) {
                        LogUtils.error("devuser", errorInfo.message);
                        ToastUtils.instance.showMessage(errorInfo.message);
                        return;
                    }
                    Intrinsics.checkNotNullParameter(errorInfo, "netResponseInfo");
                    throw null;
                }

                @Override
                public void onSuccess(Object obj) {
                    CheckVersionResponse checkVersionResponse = (CheckVersionResponse) obj;
                    if (checkVersionResponse != null) {
                        // Stored before branching so later download callbacks can see whether this
                        // update is forced.
                        SettingActivity.this.versionResponse = checkVersionResponse;
                        // When is_update is 1, forced == 1 picks the non-cancelable dialog and any
                        // other value picks the regular UpgradeDialogBuilder dialog; any other
                        // is_update value shows the toast below.
                        if (checkVersionResponse.is_update() == 1) {
                            if (checkVersionResponse.getForced() == 1) {
                                SettingActivity.showForcedUpdate(SettingActivity.this, checkVersionResponse);
                                return;
                            }
                            // Repeats showForcedUpdate's replace-the-old-dialog steps but leaves
                            // the dialog cancelable.
                            SettingActivity settingActivity = SettingActivity.this;
                            DialogFragment dialogFragment = settingActivity.updateDialog;
                            if (dialogFragment != null) {
                                dialogFragment.dismiss();
                                settingActivity.updateDialog = null;
                            }
                            settingActivity.updateDialog = new CommonDialogFragment();
                            CommonDialogFragment commonDialogFragment = settingActivity.updateDialog;
                            if (commonDialogFragment != null) {
                                commonDialogFragment.dialogFactory = new UpgradeDialogBuilder(settingActivity, checkVersionResponse);
                                commonDialogFragment = settingActivity.updateDialog;
                                if (commonDialogFragment != null) {
                                    commonDialogFragment.showDialog(settingActivity.getSupportFragmentManager());
                                    return;
                                }
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        ToastUtils.instance.showMessage("当前已是最新版本");
                        return;
                    }
                    Intrinsics.checkNotNullParameter(checkVersionResponse, "data");
                    throw null;
                }
            });
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("upgradeViewModel");
            throw null;
        }
    }

    @Override
    public void initViews() {
        // ViewModelProvider scoped to this activity returns the existing VersionCheckViewModel for
        // it if one was already created.
        ViewModel viewModel = new ViewModelProvider(this).get(VersionCheckViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this).\u2026adeViewModel::class.java)");
        this.upgradeViewModel = (VersionCheckViewModel) viewModel;
        // Exposes this activity to the layout's data binding variable.
        getBinding().setSettingActivity(this);
    }

    @Override
    public void retry() {
    }

    @Override
    public void onReleaseResources() {
        // Only a download started here has put this screen into the downloader's listeners.
        if (progressDialog != null) {
            // Clears both downloader listeners so the singleton stops calling back into this
            // released screen.
            ApkDownloader.getInstance().progressListener = null;
            ApkDownloader.getInstance().resultListener = null;
        }
    }
}
