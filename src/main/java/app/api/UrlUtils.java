package app.api;

import okhttp3.HttpUrl;

/**
 * Image and file addresses: the server may hand out paths relative to its API address.
 */
public final class UrlUtils {

    /** The full address of url, resolved against the API base; null and an empty address stay as they are. */
    public static String buildUrl(String url) {
        HttpUrl full = url == null || url.isEmpty() ? null : ApiClient.instance.retrofit.baseUrl().resolve(url);
        return full == null ? url : full.toString();
    }
}
