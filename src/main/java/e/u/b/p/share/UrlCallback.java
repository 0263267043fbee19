/*
 * Turns an ApiClient share-link result into one URL string for the stored function, so the caller
 * gets a URL on both the success and the error path.
 */
package e.u.b.p.share;

import com.mivotec.study.net_api.response.ErrorMsg;
import com.mivotec.study.net_api.response.ShareLinkResponse;

import app.api.ApiClient;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UrlCallback implements ApiClient.Callback {
    public final Function1 callback;

    public UrlCallback(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public void onSuccess(Object obj) {
        // A null response throws from checkNotNullParameter instead of calling back. A non-empty
        // URL is passed through as is.
        ShareLinkResponse shareLinkResponse = (ShareLinkResponse) obj;
        if (shareLinkResponse != null) {
            // Fall back to the default page when the server returns an empty link
            this.callback.invoke(shareLinkResponse.getUrl().length() == 0 ? "http://www.share-landing.example/" : shareLinkResponse.getUrl());
        } else {
            Intrinsics.checkNotNullParameter(shareLinkResponse, "data");
            throw null;
        }
    }

    @Override
    public void onError2(ErrorMsg errorMsg) {
        // Any non-null error, whatever it contains, is answered with the same default URL used for
        // an empty link.
        if (errorMsg != null) {
            this.callback.invoke("http://www.share-landing.example/");
        } else {
            Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
            throw null;
        }
    }
}
