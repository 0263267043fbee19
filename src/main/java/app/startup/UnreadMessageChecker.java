/*
 * Single shared checker making one server request per call; results are handled in onSuccess only.
 */
package app.startup;

import com.mivotec.study.net_api.response.UnreadMsgCountResponse;
import com.tencent.mmkv.MMKV;

import app.account.AccountManager;
import app.api.ApiClient;
import app.api.MmkvStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Asks the server for the unread message counts, keeps the two unread flags in MMKV and hands them
 * (system, activity) to the given toggle.
 */
public final class UnreadMessageChecker {
    public static final UnreadMessageChecker instance = new UnreadMessageChecker(), Companion = instance;

    public static UnreadMessageChecker getInstance() {
        return instance;
    }

    /**
     * Signed out, it returns at once: no request, no toggle call, and the stored flags keep their
     * last values.
     */
    public void checkUnread(Function2<Boolean, Boolean, Unit> toggle) {
        if (!AccountManager.getInstance().isLoggedIn()) {
            return;
        }
        ApiClient client = ApiClient.instance;
        client.enqueue(client.apiService.getUnreadNewsCount(), new ApiClient.Callback<UnreadMsgCountResponse>() {
            @Override
            public void onSuccess(UnreadMsgCountResponse data) {
                // A flag is true when its count is above zero; counts 3 and 0 give toggle(true,
                // false).
                boolean system = data.getSystem_news_count() > 0, activity = data.getActivity_news_count() > 0;
                MMKV mmkv = MmkvStore.getInstance().mmkv;
                // Both flags are stored before toggle runs, so they hold the new values by the
                // time the caller reacts.
                mmkv.putBoolean("is_has_unread_system_msg", system);
                mmkv.putBoolean("is_has_unread_activity_msg", activity);
                toggle.invoke(system, activity);
            }
        });
    }
}
