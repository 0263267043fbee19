/*
 * Runs when the agreement is declined: invoke calls exitApp, which finishes the splash activity
 * and stores nothing, so no acceptance is recorded.
 */
package app.splash.agreement;

import com.mivotec.study.module.splash.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class DisagreeClickHandler extends Lambda implements Function0 {
    public final SplashActivity activity;

    public DisagreeClickHandler(SplashActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        exitApp();
        return Unit.INSTANCE;
    }

    public final void exitApp() {
        activity.finish();
    }
}
