/*
 * Wraps the image picker launch in a Kotlin no-argument function. The storage permission is asked
 * first, and only a grant starts the picker, with the activity's album request code.
 */
package app.ui.publish;

import android.content.Intent;
import android.provider.MediaStore;

import com.mivotec.study.module.publish_complain.PublishComplainActivity;

import app.network2.ToastUtils;
import common.util.JsonUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Once the storage permission is granted, opens the system image picker.
 */
public final class GalleryPermissionAction extends Lambda<Unit> implements Function0<Unit> {
    public final PublishComplainActivity activity;

    public GalleryPermissionAction(PublishComplainActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        JsonUtils.requestStoragePermission(activity, granted -> {
            if (granted) {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                activity.startActivityForResult(intent, activity.getAlbumRequestCode());
            } else {
                ToastUtils.instance.showMessage("请授予读取存储卡权限");
            }
        });
        // Returns before the permission answer arrives.
        return Unit.INSTANCE;
    }
}
