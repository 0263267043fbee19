/*
 * Requests the share link from the API and hands the resulting URL to the given function through
 * UrlCallback, which substitutes a default URL on empty results and on errors. A null activity or
 * null function ends in an exception before any request is made.
 */
package e.u.b.p.share;

import android.app.Activity;

import app.api.ApiClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ShareLinkLoader {
    public static final void fetchShareLink(Activity activity, Function1<? super String, Unit> function1) {
        if (activity == null) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            throw null;
        } else if (function1 != null) {
            ApiClient instance = ApiClient.instance;
            instance.enqueue(instance.apiService.getShareLink(), new UrlCallback(function1), true);
        } else {
            Intrinsics.checkNotNullParameter(function1, "onCompleted");
            throw null;
        }
    }
}
