/*
 * Receives the WeChat Open SDK's callbacks for a login authorization request. onCreate builds the
 * IWXAPI object and passes the launching intent to handleIntent, which calls onReq or onResp on
 * this activity; onNewIntent does the same for a reused instance. onResp shows a toast for each
 * failure code. When authorization succeeds with a nonempty code, it publishes that code as a
 * CodeEvent on the shared RxBus subject. Each path through onReq, onResp and onNewIntent closes
 * the activity without a transition animation.
 */
package com.mivotec.study.beta.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.network2.RxBus;
import app.network2.ToastUtils;
import event.CodeEvent;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

import app.log.LogUtils;

public final class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Set in onCreate; both intent paths skip dispatch while it is null.
     */
    public IWXAPI wxApi;

    /**
     * Parses the JSON string stored under "result" in a message's data and reads openid,
     * access_token, refresh_token and scope with getString; malformed JSON or a missing key raises
     * JSONException, which is logged instead of propagating.
     */
    public static final class AuthHandler extends Handler {

        public AuthHandler(WXEntryActivity wxEntryActivity) {
            if (wxEntryActivity == null) {
                Intrinsics.checkNotNullParameter(wxEntryActivity, "wxEntryActivity");
                throw null;
            }
            new WeakReference<>(wxEntryActivity);
        }

        public void handleMessage(Message message) {
            if (message == null) {
                Intrinsics.checkNotNullParameter(message, "msg");
                throw null;
            }
            Bundle data = message.getData();
            try {
                JSONObject json = new JSONObject(data.getString("result"));
                Intrinsics.checkNotNullExpressionValue(json.getString("openid"), "json.getString(\"openid\")");
                Intrinsics.checkNotNullExpressionValue(json.getString("access_token"), "json.getString(\"access_token\")");
                Intrinsics.checkNotNullExpressionValue(json.getString("refresh_token"), "json.getString(\"refresh_token\")");
                Intrinsics.checkNotNullExpressionValue(json.getString("scope"), "json.getString(\"scope\")");
            } catch (JSONException e) {
                LogUtils.log("jdoe", e.getMessage());
            }
        }
    }

    /**
     * Any request from WeChat just closes this screen; overridePendingTransition(0, 0) suppresses
     * the exit animation here and at every other finish.
     */
    public void onReq(BaseReq baseReq) {
        if (baseReq == null) {
            Intrinsics.checkNotNullParameter(baseReq, "resp");
            throw null;
        }
        finish();
        overridePendingTransition(0, 0);
    }

    public void onResp(BaseResp baseResp) {
        if (baseResp == null) {
            Intrinsics.checkNotNullParameter(baseResp, "resp");
            throw null;
        }
        // Codes map to toasts: -5 unsupported, -4 denied, -2 cancelled, any other nonzero value
        // unknown error; 0 (success) shows nothing.
        int errCode = baseResp.errCode;
        if (errCode != -5) {
            if (errCode != -4) {
                if (errCode != -2) {
                    if (errCode != 0) {
                        ToastUtils.instance.showMessage("未知错误");
                    }
                } else {
                    ToastUtils.instance.showMessage("取消授权");
                }
            } else {
                ToastUtils.instance.showMessage("拒绝授权");
            }
        } else {
            ToastUtils.instance.showMessage("不支持授权");
        }
        int type = baseResp.getType();
        LogUtils.log("jdoe", "微信授权登录:type:" + type);
        // Only a response of type 1 that is a SendAuth.Resp with errCode 0 and a nonempty code is
        // forwarded; for example, errCode -2 shows a toast and closes without emitting anything.
        if (type == 1 && (baseResp instanceof SendAuth.Resp) && baseResp.errCode == 0 && !TextUtils.isEmpty(((SendAuth.Resp) baseResp).code)) {
            RxBus instance = RxBus.getInstance();
            String str = ((SendAuth.Resp) baseResp).code;
            Intrinsics.checkNotNullExpressionValue((Object) str, "resp.code");
            // Emitting on the shared RxBus subject delivers the authorization code to its current
            // subscribers.
            instance.subject.onNext(new CodeEvent(str));
        }
        finish();
        overridePendingTransition(0, 0);
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The false argument turns off the SDK's signature check.
        this.wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        new AuthHandler(this);
        // If handleIntent throws, the stack trace is printed and the activity closes instead of
        // staying open with nothing to do.
        try {
            Intent intent = getIntent();
            IWXAPI iwxapi = this.wxApi;
            if (iwxapi != null) {
                iwxapi.handleIntent(intent, this);
            }
        } catch (Exception e) {
            e.printStackTrace();
            finish();
            overridePendingTransition(0, 0);
        }
    }

    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent rather than the one that first
        // launched the activity.
        setIntent(intent);
        IWXAPI iwxapi = this.wxApi;
        if (iwxapi != null) {
            iwxapi.handleIntent(intent, this);
        }
        // Closes after dispatch even when no callback ran, for example when wxApi is null.
        finish();
        overridePendingTransition(0, 0);
    }
}
