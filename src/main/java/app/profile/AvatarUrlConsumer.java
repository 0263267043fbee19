/*
 * Takes an avatar URL and sends it to the server through modifyUserInfo, as a JSON body with the
 * single key head_image_url. An AvatarCallback bound to the same view model handles the reply.
 */
package app.profile;

import app.api.ApiClient;
import app.network.api.ApiService;

import c.w.Helpers;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import okhttp3.RequestBody;

/**
 * 用户头像
 */

public final class AvatarUrlConsumer extends Lambda implements Function1 {
    public final void invoke(String url) {
        RegionViewModel regionViewModel = viewModel;

        Pair<String, String> pair = new Pair<>("head_image_url", url);

        RequestBody requestBody = ApiClient.toJsonBody(Helpers.mapOf(pair));

        ApiService apiService = ApiClient.instance.apiService;

        ApiClient.instance.enqueue(apiService.modifyUserInfo(requestBody),
                new AvatarCallback(regionViewModel), false);
    }

    public final RegionViewModel viewModel;

    public AvatarUrlConsumer(RegionViewModel regionViewModel) {
        // The arity of 1 marks this Kotlin lambda as taking one argument.
        super(1);
        this.viewModel = regionViewModel;
    }

    @Override
    public Object invoke(Object p1) {
        // Kotlin callers reach the typed method through this bridge, which casts to String and
        // returns Unit as Function1 requires.
        invoke((String) p1);
        return Unit.INSTANCE;
    }
}
