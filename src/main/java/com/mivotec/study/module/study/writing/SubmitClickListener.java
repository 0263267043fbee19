/*
 * Handles the top bar's submit button. It checks that the title is not blank and that at least one
 * image was added, and shows a toast for whichever check fails first. When both pass, it opens a
 * confirm dialog whose confirm action runs CompressUploadTask, which holds this listener to reach
 * the activity.
 */
package com.mivotec.study.module.study.writing;

import android.text.Editable;
import android.widget.EditText;

import common.util.JsonUtils;
import app.databinding2.SearchListBinding;
import app.network2.ToastUtils;

import com.mellaro.topbarlibrary.Topbar;
import com.mivotec.study.R;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * <h1>提交按钮点击事件</h1>
 */
public final class SubmitClickListener implements Topbar.d_2 {
    public final AbsUploadWritingPhotoActivity activity;

    public SubmitClickListener(AbsUploadWritingPhotoActivity absUploadWritingPhotoActivity) {
        activity = absUploadWritingPhotoActivity;
    }

    @Override
    public final void a() {
        EditText editText = ((SearchListBinding) this.activity.getBinding()).etTitle;
        Intrinsics.checkNotNullExpressionValue(editText, "mBinding.etTitle");
        Editable text = editText.getText();
        Intrinsics.checkNotNullExpressionValue(text, "mBinding.etTitle.text");
        // The title is trimmed first, so a title of only spaces counts as empty.
        if (StringsKt.trim(text).length() == 0) {
            ToastUtils.showMessage$default(ToastUtils.instance, R.string.writing_image_need_write, false, 2);
        } else if (this.activity.imageList.size() == 1) {
            ToastUtils.showMessage$default(ToastUtils.instance, R.string.writing_image_need_take_photo, false, 2);
        } else {
            AbsUploadWritingPhotoActivity absUploadWritingPhotoActivity = this.activity;
            // Buttons are cancel and submit; only confirming starts compression and upload.
            JsonUtils.showConfirmDialog(absUploadWritingPhotoActivity, "提示", "确定要提交吗？", "取消", "提交", new CompressUploadTask(this));
        }
    }
}
