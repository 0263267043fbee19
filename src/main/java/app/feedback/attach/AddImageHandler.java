/*
 * Takes the url of a finished image upload, hides the loading indicator, adds the image to the
 * feedback activity's image list and tells the adapter to redraw. As a Kotlin one-argument
 * function, the generic invoke casts its argument to String and passes it to the typed invoke.
 */
package app.feedback.attach;

import common.util.JsonUtils;

import com.mivotec.study.bean.NetImageBean;
import com.mivotec.study.module.feedback.FeedbackActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class AddImageHandler extends Lambda implements Function1 {

    public final void invoke(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        JsonUtils.dismissLoading();
        ArrayList<NetImageBean> images = this.activity.netImageList;
        // Inserting at size()-1 keeps the current last element at the end. For example, [a, tile]
        // of size 2 gives index 1, so the list becomes [a, url, tile]. An empty list gives -1, and
        // add then throws IndexOutOfBoundsException.
        int index = images.size() - 1;
        images.add(index, new NetImageBean(url, false));
        this.activity.adapter.notifyDataSetChanged();
    }

    public AddImageHandler(FeedbackActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object url) {
        invoke((String) url);
        return Unit.INSTANCE;
    }

    public final FeedbackActivity activity;
}
