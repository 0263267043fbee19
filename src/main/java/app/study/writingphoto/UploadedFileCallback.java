/*
 * Receives compression results for one batch of images. Each successful file's absolute path is
 * added to the list passed in, and once that list is as long as the source list the whole list
 * goes to onAllUploaded. A failure shows its message and hides the loading indicator but adds
 * nothing.
 */
package app.study.writingphoto;

import c.w.Helpers;

import app.network2.ToastUtils;
import app.log.LogUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.List;

import top.zibin.luban.OnCompressListener;

public final class UploadedFileCallback implements OnCompressListener {
    public final List uploadedUrls;

    public final List sourceFiles;

    public final Function1 onAllUploaded;

    @Override
    public void onSuccess(File file) {
        if (file != null) {
            // Size is logged in megabytes, e.g. a 3,145,728-byte file logs 3.0.
            LogUtils.d("xiaoming",
                    new StringBuilder().append("压缩后文件地址:").append(file.getAbsolutePath())
                    .append(",大小:").append(file.length() / (float) 1024 / 1024).toString());
            Helpers.dismissLoading();
            this.uploadedUrls.add(file.getAbsolutePath());
            // Equality fires the callback once: with 3 source files the third success triggers it,
            // while one failed file leaves the count short, so it never fires.
            if (uploadedUrls.size() == sourceFiles.size()) {
                onAllUploaded.invoke(uploadedUrls);
            }
        } else {
            Intrinsics.checkNotNullParameter(file, "file");
            throw null;
        }
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onError(Throwable e) {
        if (e != null) {
            ToastUtils.instance.showMessage(String.valueOf(e.getMessage()));
            Helpers.dismissLoading();
        } else {
            Intrinsics.checkNotNullParameter(e, "e");
            throw null;
        }
    }

    public UploadedFileCallback(List uploadedUrls, List sourceFiles, Function1 onAllUploaded) {
        this.uploadedUrls = uploadedUrls;
        this.sourceFiles = sourceFiles;
        this.onAllUploaded = onAllUploaded;
    }
}
