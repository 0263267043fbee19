/*
 * Opens the system image picker so the user can choose an avatar, but only after storage
 * permission is granted. A denial shows a toast and opens nothing.
 */
package app.profile;

import android.content.Intent;
import android.provider.MediaStore;

import c.w.Helpers;

import app.network2.ToastUtils;
import permission.request.PermissionCallback;
import com.mivotec.study.module.personal_info.PersonalInfoActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenGalleryAction extends Lambda implements Function0 {
   public final PersonalInfoActivity activity;

   public OpenGalleryAction(PersonalInfoActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      Helpers.requestStoragePermission(this.activity, new PermissionCallback() {
         @Override
         public void onResult(boolean granted) {
            if (granted) {
               PersonalInfoActivity activity = OpenGalleryAction.this.activity;
               Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
               intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
               activity.startActivityForResult(intent, activity.albumRequestCode);
            } else {
               ToastUtils.instance.showMessage("请授予读取存储卡权限");
            }
         }
      });
      return Unit.INSTANCE;
   }
}
