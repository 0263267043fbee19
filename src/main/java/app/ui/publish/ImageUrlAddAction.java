package app.ui.publish;

import com.mivotec.study.bean.NetImageBean;
import com.mivotec.study.module.publish_complain.PublishComplainActivity;

import common.util.JsonUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Takes an uploaded photo's URL, hides the loading indicator and puts the photo before the add
 * tile, which stays last.
 */
public final class ImageUrlAddAction extends Lambda<Unit> implements Function1<String, Unit> {
    public final PublishComplainActivity activity;

    public ImageUrlAddAction(PublishComplainActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(String url) {
        JsonUtils.dismissLoading();
        activity.getNetImageList().add(activity.getNetImageList().size() - 1, new NetImageBean(url, false));
        activity.getPhotoAdapter().notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
