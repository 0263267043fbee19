/*
 * Records an analytics event by key: passes the key to LogUtils.log under a fixed tag, then
 * reports it through MobclickAgent with the application context.
 */
package app.analytics;

import com.umeng.analytics.MobclickAgent;

import app.network2.AppHolder;

import app.log.LogUtils;

/**
 * 友盟事件类用的方法可以通过该方法埋点
 */
public final class EventUtils {

    public static final void trackEvent(String event) {
        LogUtils.log("TriggerEventUtils", "埋点key:" + event);
        MobclickAgent.onEvent(AppHolder.getApplication(), event);
    }

}
