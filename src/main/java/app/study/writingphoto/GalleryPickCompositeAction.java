/*
 * Starts a gallery pick for the composite-test upload screen; invoke returns Unit right after
 * asking for the storage permission, and what follows depends only on the granted flag passed to
 * the callback.
 */
package app.study.writingphoto;

import android.content.Intent;
import android.provider.MediaStore;

import c.w.Helpers;

import app.network2.ToastUtils;
import com.mivotec.study.module.study.writing.UploadWritingPhoto4CompositeTestActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import permission.request.PermissionCallback;

/**
 * Composite-test gallery action: opens the system image picker once the storage permission is
 * granted, with the result under requestPickImage.
 */
public final class GalleryPickCompositeAction extends Lambda<Unit> implements Function0<Unit> {
    public final UploadWritingPhoto4CompositeTestActivity activity;

    public GalleryPickCompositeAction(UploadWritingPhoto4CompositeTestActivity activity) {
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
                    // Data and type are set in one call because setting the type alone would clear
                    // the URI passed to the constructor.
                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    // The activity must compare its result's request code with this same getter
                    // value to recognize the picked image.
                    activity.startActivityForResult(intent, activity.getRequestPickImage());
                } else {
                    ToastUtils.instance.showMessage("请授予读取存储卡权限");
                }
            }
        });
        return Unit.INSTANCE;
    }
}
