/*
 * Receives the compressed file paths once Luban has finished and uploads them through uploadImages
 * for the activity that started the submission; a null list throws instead.
 */
package com.mivotec.study.module.study.writing;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class UploadCompressedCallback extends Lambda<Unit> implements Function1<List<String>, Unit> {
    public final CompressUploadTask task;

    public UploadCompressedCallback(CompressUploadTask compressUploadTask) {
        super(1);
        task = compressUploadTask;
    }

    @Override
    public final Unit invoke(List<String> list) {
        if (list != null) {
            // Reaches the activity through the task's submit listener.
            AbsUploadWritingPhotoActivity.uploadImages(task.submitListener.activity, list);
            return Unit.INSTANCE;
        } else {
            Intrinsics.checkNotNullParameter(list, "compressedFilePaths");
            throw null;
        }
    }
}
