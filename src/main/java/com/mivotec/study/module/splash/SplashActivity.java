/*
 * Launch screen that waits 500 ms and then runs one callback on the main thread. The callback
 * sends a first-open report unless a stored flag says it has already been sent, then checks a
 * stored agreement flag. If the user has agreed, routeAfterSplash goes on to the main screen or to
 * login; if not, showPrivacyDialog opens an agreement dialog. The report is requested before the
 * routing step but is not waited on. onReleaseResources disposes the timer so the callback cannot
 * fire after release.
 */
package com.mivotec.study.module.splash;

import android.content.Intent;

import com.mivotec.study.base.BaseZMActivity;
import com.mivotec.study.module.account.login.LoginActivity;

import app.network2.TickConsumer;
import app.network2.VoidCallback;
import app.databinding2.NoViewsBinding;
import com.app.study.startup.FirstOpenManager;
import app.startup.FirstOpenReporter;
import app.api.ApiClient;
import app.api.MmkvStore;
import app.api.StudyHelpers;
import app.account.AccountManager;
import app.quiz.dialog.AgreementDialog;
import app.splash.agreement.AgreeClickHandler;
import app.splash.agreement.DisagreeClickHandler;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public final class SplashActivity extends BaseZMActivity<NoViewsBinding> {
    private Disposable splashTimer;

    @Override
    public int getLayoutId() {
        return 2131558475;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void preCreate() {
        setTheme(2131821096);
    }

    @Override
    public void initData() {
        VoidCallback callback = new VoidCallback() {
            @Override
            public final void call() {
                // Makes sure the FirstOpenManager instance is created
                FirstOpenManager.instance.getValue();
                MmkvStore mmkvUtils = MmkvStore.getInstance();
                // A missing key reads as false, so the report is sent. FirstOpenReporter stores
                // true once the server has it.
                if (mmkvUtils.mmkv.getBoolean(FirstOpenManager.REPORTED_KEY, false)) {
                    app.log.LogUtils.d("FirstOpenManager",
                            "\u7b2c\u4e00\u6b21\u542f\u52a8\u5df2\u7ecf\u4e0a\u62a5\u6210\u529f\u4e86,\u65e0\u9700\u518d\u6b21\u4e0a\u62a5");
                } else {
                    app.log.LogUtils.d("FirstOpenManager", "\u7b2c\u4e00\u6b21\u542f\u52a8\u51c6\u5907\u4e0a\u62a5");
                    ApiClient apiClient = ApiClient.INSTANCE;
                    // FirstOpenReporter receives the outcome of the request, and routing below
                    // continues whatever that outcome turns out to be.
                    apiClient.request(apiClient.api.reportFirstOpen(), new FirstOpenReporter(), false);
                }
                MmkvStore mmkvUtilsAgain = MmkvStore.getInstance();
                // A missing key reads as false, so on a first launch the agreement dialog is
                // shown.
                boolean agree = mmkvUtilsAgain.mmkv.getBoolean("is_agree_agreement", false);
                if (agree) {
                    routeAfterSplash(SplashActivity.this);
                } else {
                    // What happens after agreeing or declining is left to the handlers installed
                    // on the dialog.
                    showPrivacyDialog(SplashActivity.this);
                }
            }
        };
        // Runs the callback once after a 500 ms timer, on the main thread
        splashTimer = Observable.timer(500L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new TickConsumer(callback));
    }

    @Override
    public void retry() {

    }

    @Override
    public void onReleaseResources() {
        // The field is null when initData never ran, so it is checked before disposing.
        if (splashTimer != null) {
            splashTimer.dispose();
        }
    }

    public static final void routeAfterSplash(SplashActivity activity) {
        AccountManager accountManager = AccountManager.getInstance();
        if (accountManager.isLoggedIn()) {
            StudyHelpers.StudyHelper helper = StudyHelpers.helper;
            // Extras from the launching intent are passed on to the main screen, and this branch
            // does not call finish itself.
            helper.goToMain(activity, activity.getIntent().getExtras());
        } else {
            activity.startActivity(new Intent(activity, LoginActivity.class));
            // Finishing removes the splash from the back stack, so pressing Back on the login
            // screen does not return here.
            activity.finish();
        }
    }

    public static final void showPrivacyDialog(SplashActivity activity) {
        AgreementDialog dialog = new AgreementDialog(activity);
        // Both handlers receive the activity so they can act on it once the user responds.
        dialog.onAgreed = new AgreeClickHandler(activity);
        dialog.onDisagreed = new DisagreeClickHandler(activity);
        dialog.show();
    }
}
