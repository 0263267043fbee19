// Stand-in for the Tencent (QQ) open SDK (not served): a share request is taken (there is no QQ client
// here to show it) and answered as sent; activity results are decoded from the result extras as the
// QQ client sends them.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {
    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public int shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        listener.onComplete(new JSONObject(java.util.Collections.singletonMap("ret", 0)));
        return 0;
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (listener == null) {
            return false;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.onCancel();
        } else {
            handleResultData(data, listener);
        }
        return true;
    }

    public static void handleResultData(Intent data, IUiListener listener) {
        if (listener == null) {
            return;
        }
        if (data == null) {
            listener.onError(new UiError(-6, "onActivityResult intent data is null.", null));
            return;
        }
        String result = data.getStringExtra("result");
        String response = data.getStringExtra("response");
        if ("cancel".equals(result)) {
            listener.onCancel();
        } else if ("error".equals(result)) {
            listener.onError(new UiError(-6, "unknown error", response));
        } else {
            try {
                listener.onComplete(new JSONObject(response == null ? "{\"ret\": 0}" : response));
            } catch (JSONException e) {
                listener.onError(new UiError(-4, "json error", response));
            }
        }
    }
}
