/*
 * Activity that receives WeChat open SDK callbacks: onCreate and onNewIntent pass the incoming
 * intent to the IWXAPI, which calls back onReq or onResp on this object. onResp shows a toast for
 * each failure code and, for a successful login authorization that carries a non-empty code,
 * publishes a CodeEvent on the RxBus subject. onReq, onResp and onNewIntent each finish the
 * activity without a transition animation.
 */
package com.mivotec.study.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.network2.RxBus;
import app.network2.ToastUtils;
import event.CodeEvent;

import app.log.LogUtils;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives WeChat SDK requests and login authorization responses.
 */
public final class WXEntryActivity extends Activity implements IWXAPIEventHandler {

  public IWXAPI api;

  /**
   * Handler that parses a JSON string stored under the bundle key result and reads its openid,
   * access_token, refresh_token and scope fields.
   */
  public static final class AuthHandler extends Handler {

    public AuthHandler(WXEntryActivity wxEntryActivity) {
      super();
      new WeakReference<>(wxEntryActivity);
    }

    @Override
    public void handleMessage(Message msg) {
      Bundle bundle = msg.getData();
      try {
        // getString throws JSONException when a key is absent; the exception is caught below and
        // logged rather than passed on.
        JSONObject json = new JSONObject(bundle.getString("result"));
        String openid = json.getString("openid");
        String accessToken = json.getString("access_token");
        String refreshToken = json.getString("refresh_token");
        String scope = json.getString("scope");
      } catch (JSONException e) {
        LogUtils.log("jdoe", e.getMessage());
      }
    }
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
    new AuthHandler(this);
    // If the SDK throws while handling the launch intent, the activity closes at once instead of
    // waiting for a callback.
    try {
      Intent intent = getIntent();
      if (api != null) {
        api.handleIntent(intent, WXEntryActivity.this);
      }
    } catch (Exception e1) {
      e1.printStackTrace();
      finish();
      // Passing 0 for both animations closes the activity with no transition.
      overridePendingTransition(0, 0);
    }
  }

  @Override public void onReq(BaseReq resp) {
    finish();
    overridePendingTransition(0, 0);
  }

  @Override public void onResp(BaseResp resp) {
    // This switch runs for every response type, not only login, and ERR_OK shows no toast.
    switch (resp.errCode) {
      case BaseResp.ErrCode.ERR_OK:
        break;
      case BaseResp.ErrCode.ERR_USER_CANCEL://取消授权
        ToastUtils.INSTANCE.showMessage("取消授权");
        break;
      case BaseResp.ErrCode.ERR_AUTH_DENIED://拒绝授权
        ToastUtils.INSTANCE.showMessage("拒绝授权");
        break;
      case BaseResp.ErrCode.ERR_UNSUPPORT://不支持授权
        ToastUtils.INSTANCE.showMessage("不支持授权");
        break;
      default:
        ToastUtils.INSTANCE.showMessage("未知错误");
        break;
    }
    int type = resp.getType();
    LogUtils.log("jdoe", "微信授权登录:type:" + type);
    // The code is forwarded only when all three hold: the response is a send-auth command, is a
    // SendAuth.Resp, and reports ERR_OK; an empty code publishes nothing.
    if (type == ConstantsAPI.COMMAND_SENDAUTH
        && resp instanceof SendAuth.Resp
        && resp.errCode == BaseResp.ErrCode.ERR_OK
    ) {
      SendAuth.Resp response = (SendAuth.Resp) resp;
      if (!TextUtils.isEmpty(response.code)) {
        CodeEvent codeResult = new CodeEvent(response.code);
        RxBus.getInstance().subject.onNext(codeResult);
      }
    }
    finish();
    overridePendingTransition(0, 0);
  }

  @Override public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // setIntent replaces the stored intent so later getIntent calls return this one before it is
    // handed to the SDK.
    this.setIntent(intent);
    if (api != null) {
      api.handleIntent(intent, WXEntryActivity.this);
    }
    finish();
    overridePendingTransition(0, 0);
  }
}
