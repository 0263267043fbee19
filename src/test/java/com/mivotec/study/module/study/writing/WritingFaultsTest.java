package com.mivotec.study.module.study.writing;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.MediaStore;

import com.mivotec.study.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The rules and error paths the writing jobs rest on. */
public class WritingFaultsTest extends WritingTestBase {

    @Test
    public void theCameraIsOfferedOnlyOnceItsPermissionIsGranted() throws Exception {
        signIn("13800000096");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature("android.hardware.camera.any", true);
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        WritingEntranceActivity entrance = openEntrance(1);
        entrance.getBinding().textViewFourth.performClick();
        UploadWriting4SpecialPhotoActivity upload = start(UploadWriting4SpecialPhotoActivity.class, nextStarted());
        waitUntil(() -> upload.getBinding().rvWritingImage.getChildCount() == 1);
        upload.getBinding().rvWritingImage.getChildAt(0).findViewById(R.id.picNoticePublish).performClick();
        click(latestDialog().getWindow().getDecorView(), "拍照");
        // asked, and denied: the app says where to allow it; turned down, the camera stays closed
        Intent ask = nextStarted();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, ask.getAction());
        shadowOf(upload).receiveResult(ask, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[]{Manifest.permission.CAMERA})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{PackageManager.PERMISSION_DENIED}));
        assertEquals("请在设置中允许所需的权限", texts(latestDialog().getWindow().getDecorView()).get(1));
        click(latestDialog().getWindow().getDecorView(), "取消");
        assertEquals("请授予摄像头权限", toast());

        // asked again, and granted: the camera opens
        settle(1100);
        upload.getBinding().rvWritingImage.getChildAt(0).findViewById(R.id.picNoticePublish).performClick();
        click(latestDialog().getWindow().getDecorView(), "拍照");
        ask = nextStarted();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(upload).receiveResult(ask, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[]{Manifest.permission.CAMERA})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{PackageManager.PERMISSION_GRANTED}));
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, nextStarted().getAction());
    }
}
