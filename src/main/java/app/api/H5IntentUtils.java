package app.api;

import android.content.Intent;

import com.mivotec.study.base.BaseZmWebActivity;
import com.mivotec.study.bean.ActivityMessage;

import app.account.AccountManager;
import app.log.LogUtils;
import app.network2.AppHolder;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import okhttp3.HttpUrl;

public final class H5IntentUtils {
    /** The host of the app's own H5 pages, the only one that is sent the login token. */
    public static final String TOKEN_HOST = "docs.example";

    /**
     * Builds an intent for BaseZmWebActivity carrying the page title and URL. A non-empty login
     * token is appended as the de_token query parameter when the page is on TOKEN_HOST.
     */
    public static final Intent buildH5Intent(ActivityMessage.H5PageParams h5PageParams) {
        String str;
        Intrinsics.checkNotNullParameter(h5PageParams, "h5PageParams");
        Intent intent = new Intent();
        intent.setClass(AppHolder.getApplication(), BaseZmWebActivity.class);
        intent.putExtra("h5_title", h5PageParams.getTitle());
        String url = h5PageParams.getUrl();
        Intrinsics.checkNotNullParameter(url, "url");
        int i = 1;
        // An empty URL is passed on as empty, with no token appended and nothing logged.
        if (url.length() == 0) {
            str = "";
        } else {
            StringBuilder stringBuilder = new StringBuilder(url);
            String token = AccountManager.getInstance().getToken();
            Intrinsics.checkNotNullExpressionValue(token, "AccountManager.getInstance().getToken()");
            // From here on, i serves as the has-token flag: 1 only when the token is non-empty and
            // the page is the app's own.
            HttpUrl page = HttpUrl.parse(url);
            if (token.length() <= 0 || page == null || !TOKEN_HOST.equals(page.host())) {
                i = 0;
            }
            if (i != 0) {
                if (StringsKt.contains(stringBuilder, "?", false)) {
                    stringBuilder.append("&");
                } else {
                    stringBuilder.append("?");
                }
                // The token must stay the last thing appended, because the masking below cuts
                // exactly token.length() characters from the end.
                stringBuilder.append("de_token=" + token);
            }
            String loggedUrl = stringBuilder.toString();
            if (i != 0) {
                // keep the token itself out of the log
                loggedUrl = loggedUrl.substring(0, loggedUrl.length() - token.length()) + "***";
            }
            LogUtils.info("jdoe", "添加参数后的H5链接" + loggedUrl);
            str = stringBuilder.toString();
            Intrinsics.checkNotNullExpressionValue(str, "sb.toString()");
        }
        intent.putExtra("h5_url", str);
        return intent;
    }

    /**
     * Targets the class named by getPage(). Only String, Boolean, Integer, Double and Long params
     * are copied; values of any other type, and nulls, are dropped without notice.
     */
    public static final Intent buildLocalIntent(ActivityMessage.LocalAndroid local_android) {
        Intrinsics.checkNotNullParameter(local_android, "local_android");
        Intent intent = new Intent();
        intent.setClassName(AppHolder.getApplication(), local_android.getPage());
        for (Map.Entry<String, Object> entry : local_android.getParams().entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            if (value instanceof String) {
                intent.putExtra(key, (String) value);
            } else if (value instanceof Boolean) {
                intent.putExtra(key, ((Boolean) value).booleanValue());
            } else if (value instanceof Integer) {
                intent.putExtra(key, ((Number) value).intValue());
            } else if (value instanceof Double) {
                intent.putExtra(key, ((Number) value).doubleValue());
            } else if (value instanceof Long) {
                intent.putExtra(key, ((Number) value).longValue());
            }
        }
        return intent;
    }
}
