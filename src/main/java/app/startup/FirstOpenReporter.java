package app.startup;

import com.app.study.startup.FirstOpenManager;

import app.api.ApiClient;
import app.api.MmkvStore;

/**
 * Callback of the first-open report (SplashActivity): on success the report is marked done, so
 * later launches don't send it again; on failure it is sent again at the next launch.
 */
public final class FirstOpenReporter implements ApiClient.Callback<Object> {
    @Override
    public void onSuccess(Object data) {
        MmkvStore.getInstance().mmkv.putBoolean(FirstOpenManager.REPORTED_KEY, true);
    }
}
