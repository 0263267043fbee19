/*
 * Runs when the user confirms submission: it reads the image paths, shows a loading dialog, and
 * then follows compressEnabled. With compression on, Luban writes compressed copies to the app
 * cache folder and UploadedFileCallback hands them to UploadCompressedCallback, which calls
 * uploadImages. With compression off, the original paths go straight to uploadImages.
 */
package com.mivotec.study.module.study.writing;

import android.app.Activity;

import common.util.JsonUtils;
import app.network2.DialogCallback;
import app.study.writingphoto.UploadedFileCallback;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;

public final class CompressUploadTask extends DialogCallback {
    public final SubmitClickListener submitListener;

    public CompressUploadTask(SubmitClickListener submitListener2) {
        submitListener = submitListener2;
    }

    @Override
    public void onConfirmed() {
        // Paths come from getUploadPaths, so the add tile is never included.
        List fetchUploadPaths = AbsUploadWritingPhotoActivity.fetchUploadPaths(submitListener.activity);
        AbsUploadWritingPhotoActivity absUploadWritingPhotoActivity = submitListener.activity;
        boolean compress = absUploadWritingPhotoActivity.compressEnabled;
        // The loading dialog is shown before either branch, so both paths upload with it visible.
        JsonUtils.showLoading((Activity) absUploadWritingPhotoActivity, (CharSequence) "图片上传中...");
        AbsUploadWritingPhotoActivity absUploadWritingPhotoActivity2 = submitListener.activity;
        if (compress) {
            UploadCompressedCallback callback = new UploadCompressedCallback(this);
            if (absUploadWritingPhotoActivity2 == null) {
                throw null;
            }
            // Filled through UploadedFileCallback, which also gets the original path list and the
            // upload callback.
            ArrayList arrayList = new ArrayList<>();
            Luban.Builder builder = Luban.with(absUploadWritingPhotoActivity2);
            // getUploadPaths returns Strings. load also takes File and Uri entries; any other type
            // throws.
            builder.load(fetchUploadPaths);
            // Files under 100 KB are left uncompressed by Luban.
            builder.ignoreBy(100);
            File cacheDir = absUploadWritingPhotoActivity2.getCacheDir();
            Intrinsics.checkNotNullExpressionValue(cacheDir, "cacheDir");
            // Output goes to the cache root, not the per-topic temp folder.
            builder.setTargetDir(cacheDir.getAbsolutePath());
            builder.setCompressListener(new UploadedFileCallback(arrayList, fetchUploadPaths, callback));
            builder.launch();
        } else {
            AbsUploadWritingPhotoActivity.uploadImages(absUploadWritingPhotoActivity2, fetchUploadPaths);
        }
    }
}
