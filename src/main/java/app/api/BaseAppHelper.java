package app.api;

import java.io.IOException;

import app.account.AccountManager;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * ApiClient's header interceptor: every request carries the signed-in user's token in the header
 * "token" (empty when signed out).
 */
public class BaseAppHelper implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        String token = AccountManager.getInstance().getToken();
        Request request = chain.request().newBuilder().header("token", token == null ? "" : token).build();
        return chain.proceed(request);
    }
}
