package com.mivotec.study.module.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.mivotec.study.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import testsupport.AppTest;


/** The account screens' tests: screens they open are closed after each test, as leaving them would. */
public abstract class AccountTest extends AppTest {
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void closeScreens() {
        for (ActivityController<?> controller : opened) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
    }

    protected <T extends Activity> T open(Class<T> activity, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(activity, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** Leaves the screen (back): it finishes and is destroyed. */
    protected void close(Activity activity) {
        activity.finish();
        for (ActivityController<?> controller : opened) {
            if (controller.get() == activity) {
                controller.pause().stop().destroy();
            }
        }
    }

    protected <T extends Activity> T open(Class<T> activity) {
        return open(activity, new Intent(RuntimeEnvironment.getApplication(), activity));
    }

    /** Opens the activity that the app started last (waiting for it), checking its class. */
    protected <T extends Activity> T openNext(Class<T> activity) {
        Intent next = nextStarted();
        org.junit.Assert.assertEquals(activity.getName(), next.getComponent().getClassName());
        return open(activity, next);
    }


    /** Waits for the SMS code that the SMS service logged for the phone, and for the screen to hear it was sent. */
    protected static String smsCode(String phone) {
        String[] code = new String[1];
        waitUntil(() -> {
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SMSSDK")) {
                if (item.msg.contains(" " + phone + ": ")) {
                    code[0] = item.msg.substring(item.msg.lastIndexOf(' ') + 1);
                }
            }
            synchronized (server) {
                return code[0] != null && server.state.getAsJsonObject("sms_codes").has(phone) && "验证码发送成功".equals(toast());
            }
        });
        return code[0];
    }

    /** The server's account record for the phone, or null. */
    protected static com.google.gson.JsonObject accountOf(String phone) {
        synchronized (server) {
            for (com.google.gson.JsonElement e : server.state.getAsJsonArray("accounts")) {
                if (e.getAsJsonObject().get("phone").getAsString().equals(phone)) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** WeChat answers the app's sign-in request with an authorization code, through WXEntryActivity. */
    protected void weChatAnswers(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.bundle = bundle;
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        org.junit.Assert.assertTrue(openNext(WXEntryActivity.class).isFinishing());
    }
}
