/*
 * Zero-argument function that launches the camera for the feedback screen. Once camera permission
 * is granted it checks that some camera exists, prepares a file in the external cache and starts
 * the capture intent with that file as its output. The activity later reads the photo from
 * cameraFile under its requestTakePhoto code. A missing camera or any exception while preparing
 * shows one toast, and a permission denial shows another.
 */
package app.feedback.attach;

import android.content.Intent;

import common.util.JsonUtils;

import app.network2.ToastUtils;

import com.mivotec.study.module.feedback.FeedbackActivity;

import permission.request.PermissionCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.io.File;
import java.io.IOException;

public final class TakePhotoAction extends Lambda<Unit> implements Function0<Unit> {

    @Override
    public Unit invoke() {
        takePhoto();
        return Unit.INSTANCE;
    }

    public final void takePhoto() {
        JsonUtils.requestCameraPermission(this.activity, new PermissionCallback() {
            @Override
            public void onResult(boolean granted) {
                if (granted == true) {
                    FeedbackActivity activity = TakePhotoAction.this.activity;
                    if (activity.getPackageManager().hasSystemFeature("android.hardware.camera.any")) {
                        try {
                            File externalCacheDir = activity.getExternalCacheDir();
                            // The fixed name means each capture overwrites the previous file. If
                            // getExternalCacheDir returns null, the file is just a bare relative
                            // name, so getParentFile() is null. The resulting NullPointerException
                            // is caught below, and the no-camera toast appears.
                            activity.cameraFile = new File (externalCacheDir != null ? externalCacheDir.getAbsoluteFile() : null, "avatar.png");
                            if (!activity.cameraFile.getParentFile().exists()) {
                                activity.cameraFile.getParentFile().mkdirs();
                            }
                            try {
                                // A failure to create the file is only logged, and the capture
                                // still starts.
                                activity.cameraFile.createNewFile();
                            } catch (IOException ioe) {
                                ioe.printStackTrace();
                            }
                            Intent intent = new Intent ("android.media.action.IMAGE_CAPTURE");
                            intent.putExtra("return-data", true);
                            // The output extra tells the camera app where to write the image. The
                            // activity keeps cameraFile so it can read the image back.
                            intent.putExtra("output", JsonUtils.getUriForFile(activity, activity.cameraFile.getPath()));
                            activity.startActivityForResult(intent, activity.requestTakePhoto);
                            // Returning here skips the toast below, which is reached only when no
                            // camera is present or an exception was thrown.
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    ToastUtils.instance.showMessage("相机不存在");
                } else {
                    ToastUtils.instance.showMessage("请授予摄像头权限");
                }
            }
        });
    }

    public TakePhotoAction(FeedbackActivity activity) {
        super(0);
        this.activity = activity;
    }

    public final FeedbackActivity activity;
}
