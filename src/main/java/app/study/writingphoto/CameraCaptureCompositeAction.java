/*
 * Composite-test version of the photo capture: after the camera permission is granted and the
 * device reports a camera, it creates an empty .png in the image directory, keeps it as the
 * activity's cameraFile and starts the camera with that file's URI as output, under
 * getRequestTakePhoto(). A denied permission, a missing camera or any exception while preparing
 * shows a toast instead; invoke returns before the permission result arrives.
 */
package app.study.writingphoto;

import android.content.Intent;

import c.w.Helpers;

import app.network2.ToastUtils;
import app.util.FileUtils;
import com.mivotec.study.module.study.writing.UploadWritingPhoto4CompositeTestActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import permission.request.PermissionCallback;

import java.io.File;
import java.io.IOException;

public final class CameraCaptureCompositeAction extends Lambda<Unit> implements Function0<Unit> {
    public final UploadWritingPhoto4CompositeTestActivity activity;

    public CameraCaptureCompositeAction(UploadWritingPhoto4CompositeTestActivity activity) {
        super(0);

        this.activity = activity;
    }

    public Unit invoke() {
        Helpers.requestCameraPermission(activity, new PermissionCallback() {
            @Override
            public void onResult(boolean granted) {
                if (granted) {
                    if (activity.getPackageManager().hasSystemFeature("android.hardware.camera.any")) {
                        try {
                            activity.cameraFile = new File(FileUtils.getImageDir(activity), Helpers.newFileName() + ".png");
                            if (!activity.cameraFile.getParentFile().exists()) {
                                activity.cameraFile.getParentFile().mkdirs();
                            }
                            try {
                                // An IOException here is only printed, so the camera is launched
                                // even if the empty file could not be created.
                                activity.cameraFile.createNewFile();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                            intent.putExtra("return-data", true);
                            intent.putExtra("output", Helpers.getUriForFile(activity, activity.cameraFile.getPath()));
                            activity.startActivityForResult(intent, activity.getRequestTakePhoto());
                            // The return keeps a successful launch from falling through to the
                            // no-camera toast.
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // 无相机或拍照启动失败
                    ToastUtils.instance.showMessage("相机不存在");
                } else {
                    ToastUtils.instance.showMessage("请授予摄像头权限");
                }
            }
        });
        return Unit.INSTANCE;
    }
}
