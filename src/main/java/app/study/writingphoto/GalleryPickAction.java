/*
 * Lets AbsUploadWritingPhotoActivity take a photo from the device gallery; invoke asks for the
 * storage permission and returns Unit without waiting for the answer, so the picker, or a toast on
 * denial, comes later from the callback.
 */
package app.study.writingphoto;

import android.content.Intent;
import android.provider.MediaStore;

import c.w.Helpers;

import app.network2.ToastUtils;
import com.mivotec.study.module.study.writing.AbsUploadWritingPhotoActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import permission.request.PermissionCallback;

/**
 * Opens the system image picker once the storage permission is granted. The result comes back
 * under pickRequestCode.
 */
public final class GalleryPickAction extends Lambda<Unit> implements Function0<Unit> {
    public final AbsUploadWritingPhotoActivity activity;

    public GalleryPickAction(AbsUploadWritingPhotoActivity activity) {
        super(0);

        this.activity = activity;
    }

    public Unit invoke() {
        Helpers.requestStoragePermission(activity, new PermissionCallback() {
            @Override
            public void onResult(boolean granted) {
                if (granted) {
                    Intent intent = new Intent("android.intent.action.PICK",
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    activity.startActivityForResult(intent, activity.pickRequestCode);
                } else {
                    ToastUtils.instance.showMessage("请授予读取存储卡权限");
                }
            }
        });
        return Unit.INSTANCE;
    }
}
