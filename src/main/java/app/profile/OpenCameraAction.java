/*
 * Starts a camera capture for a new avatar after asking for camera permission. The permission
 * callback checks that some camera exists, prepares a file in the external cache and launches the
 * capture with the activity's camera request code. A missing camera, a caught exception or a
 * denied permission each end in a toast instead.
 */
package app.profile;

import android.content.Intent;

import c.w.Helpers;

import app.network2.ToastUtils;
import permission.request.PermissionCallback;
import com.mivotec.study.module.personal_info.PersonalInfoActivity;

import java.io.File;
import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenCameraAction extends Lambda implements Function0 {
   public final PersonalInfoActivity activity;

   public OpenCameraAction(PersonalInfoActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      Helpers.requestCameraPermission(this.activity, new PermissionCallback() {
         @Override
         public void onResult(boolean granted) {
            if (granted) {
               PersonalInfoActivity activity = OpenCameraAction.this.activity;
               if (activity.getPackageManager().hasSystemFeature("android.hardware.camera.any")) {
                  try {
                     File externalCacheDir = activity.getExternalCacheDir();
                     // The file is kept on the activity's cameraFile field so its location
                     // outlives this callback. With no external cache directory the parent is
                     // null, and the file is then just the relative name.
                     activity.cameraFile = new File(externalCacheDir != null ? externalCacheDir.getAbsoluteFile() : null, "avatar.png");
                     if (!activity.cameraFile.getParentFile().exists()) {
                        activity.cameraFile.getParentFile().mkdirs();
                     }

                     try {
                        activity.cameraFile.createNewFile();
                     } catch (IOException e) {
                        e.printStackTrace();
                     }

                     Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                     intent.putExtra("return-data", true);
                     // The output extra gives the camera app a URI for that file, so the captured
                     // image is written there.
                     intent.putExtra("output", Helpers.getUriForFile(activity, activity.cameraFile.getPath()));
                     activity.startActivityForResult(intent, activity.cameraRequestCode);
                     // Returning here skips the toast below, which is reached only when no camera
                     // exists or an exception was caught.
                     return;
                  } catch (Exception e) {
                     e.printStackTrace();
                  }
               }

               // No camera, or preparing the capture failed
               ToastUtils.instance.showMessage("相机不存在");
            } else {
               ToastUtils.instance.showMessage("请授予摄像头权限");
            }
         }
      });
      return Unit.INSTANCE;
   }
}
