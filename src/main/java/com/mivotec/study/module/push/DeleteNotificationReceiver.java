/*
 * Reports the dismissal of a push notification to the Umeng tracker. It rebuilds the UMessage from
 * the JSON text in the "push_message" extra. A null context, a null intent or an empty extra is
 * ignored.
 */
package com.mivotec.study.module.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.log.LogUtils;

import com.umeng.message.UTrack;
import com.umeng.message.entity.UMessage;

import lombok.SneakyThrows;

import org.json.JSONObject;

public final class DeleteNotificationReceiver extends BroadcastReceiver {
    @SneakyThrows
    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtils.debug("DeleteNotificationReceiver", "--->onReceive()");
        if (context == null || intent == null) return;

        String msgString = intent.getStringExtra("push_message");
        if (!TextUtils.isEmpty(msgString)) {
            LogUtils.debug("DeleteNotificationReceiver", "通知被清除了,message:$" + msgString);
            // Malformed JSON makes the JSONObject constructor throw JSONException, and
            // @SneakyThrows lets that checked exception escape onReceive.
            UMessage uMessage = new UMessage(new JSONObject(msgString));
            // 跟踪手动清除通知消息
            UTrack.getInstance(context).trackMsgDismissed(uMessage);
        }
    }
}
