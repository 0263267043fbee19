// Stand-in for Mob SMSSDK (not served): no SMS gateway here, so a code request is reported to the
// registered handlers as sent; the app's server checks the code itself.
package cn.smssdk;

import java.util.ArrayList;
import java.util.List;

public class SMSSDK {
    public static final int EVENT_GET_VERIFICATION_CODE = 2;
    public static final int RESULT_COMPLETE = -1;

    private static final List<EventHandler> handlers = new ArrayList<>();

    public static synchronized void registerEventHandler(EventHandler handler) {
        handlers.add(handler);
    }

    public static synchronized void unregisterEventHandler(EventHandler handler) {
        handlers.remove(handler);
    }

    public static void getVerificationCode(String tempCode, String country, String phone) {
        List<EventHandler> current;
        synchronized (SMSSDK.class) {
            current = new ArrayList<>(handlers);
        }
        for (EventHandler handler : current) {
            handler.afterEvent(EVENT_GET_VERIFICATION_CODE, RESULT_COMPLETE, Boolean.FALSE);
        }
    }
}
