// Stand-in for Umeng push (not served): message tracking is a no-op here.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UTrack {
    public interface ICallBack {
        void onMessage(boolean isSuccess, String message);
    }

    private static UTrack instance;

    public static synchronized UTrack getInstance(Context context) {
        if (instance == null) {
            instance = new UTrack();
        }
        return instance;
    }

    public void trackMsgDismissed(UMessage message) {
    }
}
