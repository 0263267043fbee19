/*
 * Wraps the camera launch in a Kotlin no-argument function. It first asks for the camera
 * permission, then creates an empty PNG file, gives the camera app a Uri to that file and starts
 * it with the activity's camera request code.
 */
package app.ui.publish;

import android.content.Intent;
import android.provider.MediaStore;

import com.mivotec.study.module.publish_complain.PublishComplainActivity;

import java.io.File;

import app.network2.ToastUtils;
import common.util.JsonUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Once the camera permission is granted, takes a photo into the activity's cameraFile.
 */
public final class CameraPermissionAction extends Lambda<Unit> implements Function0<Unit> {
    public final PublishComplainActivity activity;

    public CameraPermissionAction(PublishComplainActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        // The callback runs later, once the permission answer is known; a denial shows a toast and
        // stops there.
        JsonUtils.requestCameraPermission(activity, granted -> {
            if (!granted) {
                ToastUtils.instance.showMessage("请授予摄像头权限");
                return;
            }
            try {
                // Each call picks a new name, and the File is stored on the activity rather than
                // in a local.
                activity.cameraFile = new File(activity.getExternalCacheDir(), JsonUtils.newFileName() + ".png");
                activity.cameraFile.getParentFile().mkdirs();
                activity.cameraFile.createNewFile();
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, JsonUtils.getUriForFile(activity, activity.cameraFile.getPath()));
                activity.startActivityForResult(intent, activity.getCameraRequestCode());
            } catch (Exception e) {
                // Any failure in the steps above, such as creating the file, ends here with a
                // toast and no camera launch.
                e.printStackTrace();
                ToastUtils.instance.showMessage("相机不存在");
            }
        });
        return Unit.INSTANCE;
    }
}
