package app.startup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Keeps the uploaded logo's address for later shares, then hands it on.
 */
public final class SuccessCallbackHandler implements Function1<String, Unit> {
    public final Function1<? super String, ?> onSuccess;

    public SuccessCallbackHandler(Function1<? super String, ?> onSuccess) {
        this.onSuccess = onSuccess;
    }

    @Override
    public Unit invoke(String url) {
        ShareLogoManager.lazyInstance.getValue().logoUrl = url;
        onSuccess.invoke(url);
        return Unit.INSTANCE;
    }
}
