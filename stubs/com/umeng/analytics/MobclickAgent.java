// Stand-in for Umeng analytics (not served): events are not reported anywhere.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public static void onEvent(Context context, String eventId) {
    }
}
