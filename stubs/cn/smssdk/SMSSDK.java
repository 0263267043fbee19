// Stand-in for Mob SMSSDK (not served), an SMS service: it issues a 4-digit code for a phone, logs it
// (tag "SMSSDK") in place of the text message, hands it to the app's server stand-in (which checks the
// codes the app submits) and then tells the registered handlers from a background thread, as the real
// one does: RESULT_COMPLETE, or RESULT_ERROR with a Throwable whose message is JSON {description, detail}.
package cn.smssdk;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

public class SMSSDK {
    public static final int EVENT_GET_VERIFICATION_CODE = 2;
    public static final int RESULT_COMPLETE = -1;
    public static final int RESULT_ERROR = 0;

    private static final List<EventHandler> handlers = new ArrayList<>();
    private static final SecureRandom random = new SecureRandom();

    public static synchronized void registerEventHandler(EventHandler handler) {
        handlers.add(handler);
    }

    public static synchronized void unregisterEventHandler(EventHandler handler) {
        handlers.remove(handler);
    }

    public static void getVerificationCode(String tempCode, String country, String phone) {
        new Thread(() -> {
            String failure = null;
            if (!phone.matches("86".equals(country) ? "1\\d{10}" : "\\d{5,15}")) {
                failure = error("手机号码格式错误", phone);
            } else {
                try {
                    String code = String.format("%04d", random.nextInt(10000));
                    Log.i("SMSSDK", "verification code for +" + country + " " + phone + ": " + code);
                    deliver(country, phone, code);
                } catch (Exception e) {
                    failure = error("验证码发送失败", String.valueOf(e));
                }
            }
            int result = failure == null ? RESULT_COMPLETE : RESULT_ERROR;
            Object data = failure == null ? Boolean.FALSE : new Throwable(failure);
            List<EventHandler> current;
            synchronized (SMSSDK.class) {
                current = new ArrayList<>(handlers);
            }
            for (EventHandler handler : current) {
                handler.afterEvent(EVENT_GET_VERIFICATION_CODE, result, data);
            }
        }, "SMSSDK").start();
    }

    private static String error(String description, String detail) {
        try {
            return new JSONObject().put("description", description).put("detail", detail).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Hands the issued code to the app's server (the system property study.api.base), which checks it. */
    private static void deliver(String country, String phone, String code) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("study.api.base", "https://api.service.example/")
                + "smssdk/issued").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(new JSONObject().put("zone", country).put("phone", phone).put("code", code).toString()
                    .getBytes(StandardCharsets.UTF_8));
        }
        if (connection.getResponseCode() != 200) {
            throw new IllegalStateException("HTTP " + connection.getResponseCode());
        }
        connection.getInputStream().close();
    }
}
