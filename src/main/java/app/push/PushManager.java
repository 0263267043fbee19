package app.push;

import android.app.Application;

import com.umeng.message.PushAgent;

import app.account.AccountManager;
import app.log.LogUtils;

/**
 * Registers the device for push (Umeng) when the app starts and sets the signed-in user's id as its
 * alias once the main screen shows.
 */
public final class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private Application application;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        this.application = application;
        PushAgent.getInstance(application).register((success, message) ->
                LogUtils.d("PushManager", "register " + success + ": " + message));
    }

    public void setUserAlias() {
        String userid = AccountManager.getInstance().getUserid();
        if (application != null && userid != null && !userid.isEmpty()) {
            PushAgent.getInstance(application).setAlias(userid, "userid", (success, message) ->
                    LogUtils.d("PushManager", "alias " + success + ": " + message));
        }
    }
}
