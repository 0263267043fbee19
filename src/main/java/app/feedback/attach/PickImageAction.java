/*
 * Zero-argument Kotlin function that opens the system image picker for the feedback screen. invoke
 * runs pickImage, which first requests storage permission and starts the picker only once
 * permission is granted. The chosen image comes back to the activity under its requestPickImage
 * code, and a denial shows a toast instead.
 */
package app.feedback.attach;

import android.content.Intent;
import android.provider.MediaStore;

import common.util.JsonUtils;

import app.network2.ToastUtils;

import com.mivotec.study.module.feedback.FeedbackActivity;

import permission.request.PermissionCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PickImageAction extends Lambda<Unit> implements Function0<Unit> {

    @Override
    public Unit invoke() {
        pickImage();
        return Unit.INSTANCE;
    }

    public final void pickImage() {
        JsonUtils.requestStoragePermission(this.activity, new PermissionCallback() {
            @Override
            public void onResult(boolean granted) {
                if (granted == true) {
                    FeedbackActivity activity = PickImageAction.this.activity;
                    if (activity == null) {
                        throw null;
                    }
                    // Both the intent data and the MIME filter point at the external images
                    // collection, so the picker offers images from shared storage only.
                    Intent intent = new Intent("android.intent.action.PICK",
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    // The picked image is delivered to the activity's onActivityResult, tagged
                    // with requestPickImage.
                    activity.startActivityForResult(intent, activity.requestPickImage);
                } else {
                    ToastUtils.instance.showMessage("请授予读取存储卡权限");
                }
            }
        });
    }

    public PickImageAction(FeedbackActivity activity) {
        super(0);
        this.activity = activity;
    }

    public final FeedbackActivity activity;
}
