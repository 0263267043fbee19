/*
 * Records that the user accepted the agreement by writing true under the is_agree_agreement key in
 * the MMKV store, then continues the splash routing; invoke is the entry point and returns Unit.
 */
package app.splash.agreement;

import com.mivotec.study.module.splash.SplashActivity;

import app.api.MmkvStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AgreeClickHandler extends Lambda implements Function0 {
    public final SplashActivity activity;

    public final void saveAgreement() {
        MmkvStore mmkvStore = MmkvStore.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(mmkvStore, "MMKVUtils.getInstance()");
        // Written before routing, so the choice is already stored when the next screen starts.
        mmkvStore.store.putBoolean("is_agree_agreement", true);
        SplashActivity.routeAfterSplash(activity);
    }

    public AgreeClickHandler(SplashActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        saveAgreement();
        return Unit.INSTANCE;
    }
}
