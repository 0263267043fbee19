package app.startup;

import android.app.Application;

import com.mivotec.study.R;
import com.mivotec.study.bean.AccountBean;
import com.tencent.bugly.crashreport.CrashReport;

import app.account.AccountManager;

/**
 * Starts the crash report (Bugly) and keeps its user data in step with the signed-in account.
 */
public final class AppInitializer {
    public static final AppInitializer Companion = new AppInitializer();

    public static AppInitializer getInstance() {
        return Companion;
    }

    public void initCrashReport(Application application) {
        CrashReport.initCrashReport(application, application.getString(R.string.bugly_app_id), false);
        setCrashUserData(AccountManager.getInstance().getAccount());
    }

    public void onAccountChanged(AccountBean account) {
        setCrashUserData(account);
    }

    /** Crash reports carry the signed-in user's id; nothing changes while signed out. */
    public void setCrashUserData(AccountBean account) {
        if (account != null) {
            CrashReport.setUserId(account.getUserid());
        }
    }
}
