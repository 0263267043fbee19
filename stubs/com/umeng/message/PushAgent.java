// Stand-in for Umeng push (not served): no push service here; it records the registration and the
// aliases that the app sets and answers each through its callback.
package com.umeng.message;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

public class PushAgent {
    private static PushAgent instance;

    public boolean registered;
    public final Map<String, String> aliases = new LinkedHashMap<>();

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void onAppStart() {
    }

    public void register(UTrack.ICallBack callback) {
        registered = true;
        callback.onMessage(true, "registered");
    }

    public void setAlias(String alias, String type, UTrack.ICallBack callback) {
        aliases.put(type, alias);
        callback.onMessage(true, type + "=" + alias);
    }
}
