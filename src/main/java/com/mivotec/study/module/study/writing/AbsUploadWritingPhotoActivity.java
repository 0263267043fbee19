/*
 * Collects photos of a handwritten essay for one topic, keeps them as a draft and hands them off
 * for upload. initData sets up a three-column grid over imageList, adds the add-image tile, then
 * restores the title and still-readable image paths from WritingDraftStore under the topic uuid.
 * Tapping the tile opens a camera-or-gallery dialog, and onActivityResult turns the result into a
 * local path that addImage inserts just before the tile. onPause saves the title and paths as a
 * draft unless isSubmitted is true. Submitting goes through SubmitClickListener and
 * CompressUploadTask to uploadImages, which posts all files in one multipart request.
 */
package com.mivotec.study.module.study.writing;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivotec.study.R;
import com.mivotec.study.base.BaseZMActivity;
import com.mivotec.study.bean.WritingDraft;
import com.mivotec.study.bean.WritingImageBean;
import com.mivotec.study.module.study.writing.adapter.UploadWritingImageAdapter;
import com.mivotec.study.module.study.writing.viewbinder.UploadWritingImageViewBinder;

import app.api.ApiClient;
import app.api.UploadImageListCallback;
import common.util.JsonUtils;
import app.databinding2.SearchListBinding;
import app.network.api.ApiService;
import app.network2.SimpleObserver;
import app.quiz.dialog.SelectUpdateImgModeDialog;
import app.startup.WritingDraftStore;
import app.study.writingphoto.CameraCaptureAction;
import app.study.writingphoto.ErrorLogCallback;
import app.study.writingphoto.GalleryPickAction;
import app.study.writingphoto.UploadUrlsCallback;
import app.util.FileUtils;
import app.log.LogUtils;

import io.reactivex.ObservableEmitter;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * <h1>上传作文图片Activity</h1>
 */
public abstract class AbsUploadWritingPhotoActivity extends BaseZMActivity<SearchListBinding> {
    /**
     * Backing list for the grid; the add-image tile is added first in initData and every insert
     * goes at size() - 1, so real images sit at indexes 0 to size() - 2.
     */
    public final ArrayList<WritingImageBean> imageList = new ArrayList<>();
    /**
     * The adapter works on imageList itself, so each change to the list is followed by
     * notifyDataSetChanged.
     */
    public final UploadWritingImageAdapter imageAdapter = new UploadWritingImageAdapter(imageList);
    /**
     * Read once, on first use, from the intent extra "topic_uuid"; it keys the saved draft and
     * names the per-topic cache folder, and it is null if the extra is absent.
     */
    public final Lazy topicUuidLazy = JsonUtils.lazy(new Function0<String>() {
        @Override
        public final String invoke() {
            return AbsUploadWritingPhotoActivity.this.getIntent().getStringExtra("topic_uuid");
        }
    });
    /**
     * Per-topic folder under the app cache, cacheDir/<topic uuid>, where gallery picks are copied;
     * computed on the first getTempDir call.
     */
    public final Lazy cacheDirLazy = JsonUtils.lazy(new Function0<File>() {
        @Override
        public final File invoke() {
            File cacheDir = AbsUploadWritingPhotoActivity.this.getCacheDir();
            Intrinsics.checkNotNullExpressionValue(cacheDir, "cacheDir");
            String absolutePath = cacheDir.getAbsolutePath();
            return new File(absolutePath, AbsUploadWritingPhotoActivity.this.getTopicUuid());
        }
    });
    public SelectUpdateImgModeDialog imgModeDialog;
    /**
     * Request codes that onActivityResult uses to tell a gallery result from a camera result.
     */
    public final int pickRequestCode = 1000;
    public final int cameraRequestCode = 1001;
    /**
     * File the camera result is read from; onSaveInstanceState and onRestoreInstanceState carry
     * its path across recreation.
     */
    public File cameraFile;
    /**
     * 上传图片是否压缩
     */
    public boolean compressEnabled;

    /**
     * When true, onPause does not overwrite the draft.
     */
    public boolean isSubmitted;

    public static final void uploadImages(final AbsUploadWritingPhotoActivity absUploadWritingPhotoActivity, List list) {
        absUploadWritingPhotoActivity.getClass();
        UploadUrlsCallback onUploaded = new UploadUrlsCallback(absUploadWritingPhotoActivity);
        ErrorLogCallback onUploadFailed = ErrorLogCallback.INSTANCE;
        if (list == null) {
            Intrinsics.checkNotNullParameter(list, "filePaths");
            throw null;
        }
        if (onUploadFailed == null) {
            Intrinsics.checkNotNullParameter(onUploadFailed, "onUploadFailed");
            throw null;
        }
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        int i = 0;
        for (Object obj : list) {
            int i2 = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            File file = new File((String) obj);
            // The part name uses i2, the 1-based count, while the file name comes from the path.
            builder.addFormDataPart("file_" + i2, file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
            i = i2;
        }
        MultipartBody requestBody = builder.build();
        ApiClient apiClient = ApiClient.instance;
        ApiService apiService = apiClient.apiService;
        Intrinsics.checkNotNullExpressionValue((Object) requestBody, "requestBody");
        apiClient.enqueue(apiService.uploadImages(requestBody), new UploadImageListCallback(onUploaded, onUploadFailed), true);
    }

    /**
     * Static entry point so the async observer in onActivityResult can add the copied camera file.
     */
    public static final void addImageStatic(AbsUploadWritingPhotoActivity absUploadWritingPhotoActivity, String str) {
        absUploadWritingPhotoActivity.addImage(str);
    }

    /**
     * Static entry point used by CompressUploadTask to read the current image paths.
     */
    public static final List fetchUploadPaths(AbsUploadWritingPhotoActivity absUploadWritingPhotoActivity) {
        return absUploadWritingPhotoActivity.getUploadPaths();
    }

    @Override
    public void retry() {
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
        RecyclerView recyclerView = ((SearchListBinding) getBinding()).rvWritingImage;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "mBinding.rvWritingImage");
        // Three columns per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3) {
        });
        RecyclerView recyclerView2 = ((SearchListBinding) getBinding()).rvWritingImage;
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "mBinding.rvWritingImage");
        recyclerView2.setAdapter(this.imageAdapter);
        // 最后一项为添加图片按钮
        this.imageList.add(new WritingImageBean("", true, false));
        // Draft is looked up by topic uuid; when none exists the title stays empty and only the
        // add tile is shown.
        WritingDraft draft = WritingDraftStore.getInstance().getDraft(getTopicUuid());
        if (draft != null) {
            ((SearchListBinding) getBinding()).etTitle.setText(draft.getImageTitle());
        }
        if ((draft != null ? draft.getImages() : null) != null) {
            Iterable images = draft.getImages();
            if (images != null) {
                Iterator it = images.iterator();
                while (it.hasNext()) {
                    String str = (String) it.next();
                    File file = new File(str);
                    // Only paths that still exist, are regular files and are readable are
                    // restored; the rest are dropped without notice.
                    if (file.exists() && file.isFile() && file.canRead()) {
                        ArrayList<WritingImageBean> arrayList = this.imageList;
                        // Inserted before the add tile so the tile stays last.
                        arrayList.add(arrayList.size() - 1, new WritingImageBean(str, false, false));
                    }
                }
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
        // One refresh after the whole restore rather than per image.
        this.imageAdapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_writing_photo;
    }

    @Override
    public void initListeners() {
        ((SearchListBinding) getBinding()).topBar.setRightText("提交");
        ((SearchListBinding) getBinding()).topBar.setOnClickTopbarRightListener(new SubmitClickListener(this));
        ((UploadWritingImageViewBinder) this.imageAdapter.getBinder()).setOnAddImage(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                AbsUploadWritingPhotoActivity.showImageModeDialog(AbsUploadWritingPhotoActivity.this);
                return Unit.INSTANCE;
            }
        });
        ((UploadWritingImageViewBinder) this.imageAdapter.getBinder()).setOnDeleteImage(new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer num) {
                invoke(num.intValue());
                return Unit.INSTANCE;
            }

            // The adapter holds imageList itself, so the adapter position is the list index that
            // gets removed.
            public final void invoke(int i) {
                AbsUploadWritingPhotoActivity.this.imageList.remove(i);
                AbsUploadWritingPhotoActivity.this.imageAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Without this, a recreated activity would have a null cameraFile and the camera branch of
        // onActivityResult would throw.
        if (cameraFile != null) {
            outState.putString("cameraFile", cameraFile.getAbsolutePath());
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        String path = savedInstanceState.getString("cameraFile");
        if (path != null) {
            cameraFile = new File(path);
        }
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        String absolutePath;
        String str;
        super.onActivityResult(i, i2, intent);
        // Gallery result with RESULT_OK (-1): the picked file is copied into the per-topic temp
        // folder under a new .png name, and that copy's path is what gets added. The log shows
        // size in KB, so 204800 bytes prints 200.0kb.
        if (i == this.pickRequestCode && i2 == -1 && intent != null) {
            String realPathFromUri = JsonUtils.getRealPathFromUri(this, intent.getData());
            File file2 = new File(getTempDir(), JsonUtils.newFileName() + ".png");
            FileUtils.copyFile(new File(realPathFromUri), file2);
            absolutePath = file2.getAbsolutePath();
            LogUtils.debug("jdoe", "选相册后保存到图片路径:" + absolutePath + ",文件长度:" + (((float) file2.length()) / 1024.0f) + "kb");
            str = "destFilePath";
        } else if (i == this.cameraRequestCode && i2 == -1) {
            StringBuilder builder = new StringBuilder("拍照后保存到图片路径:");
            File file3 = this.cameraFile;
            if (file3 != null) {
                builder.append(file3.getAbsolutePath());
                builder.append(",文件长度:");
                File file4 = this.cameraFile;
                if (file4 != null) {
                    builder.append((((float) file4.length()) / 1024.0f));
                    builder.append("kb");
                    LogUtils.debug("jdoe", builder.toString());
                    File file5 = this.cameraFile;
                    if (file5 != null) {
                        // A non-empty capture is added in place by the shared addImage call at the
                        // end.
                        if (file5.length() != 0) {
                            File file6 = this.cameraFile;
                            if (file6 != null) {
                                absolutePath = file6.getAbsolutePath();
                                str = "cameraFile.absolutePath";
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("cameraFile");
                                throw null;
                            }
                        } else {
                            // 拍照文件为空时转存到新文件后再添加
                            JsonUtils.runAsync(new SimpleObserver() {
                                @Override
                                public void subscribe(ObservableEmitter emitter) {
                                    if (emitter != null) {
                                        File file2 = new File(FileUtils.getImageDir(AbsUploadWritingPhotoActivity.this), JsonUtils.newFileName() + ".png");
                                        File source = AbsUploadWritingPhotoActivity.this.cameraFile;
                                        if (source != null) {
                                            FileUtils.copyFile(source, file2);
                                            source.delete();
                                            emitter.onNext(file2);
                                            return;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("cameraFile");
                                        throw null;
                                    }
                                    Intrinsics.checkNotNullParameter(emitter, "emitter");
                                    throw null;
                                }

                                @Override
                                public void onNext(Object obj) {
                                    File file = (File) obj;
                                    if (file != null) {
                                        AbsUploadWritingPhotoActivity absUploadWritingPhotoActivity = AbsUploadWritingPhotoActivity.this;
                                        String absolutePath = file.getAbsolutePath();
                                        Intrinsics.checkNotNullExpressionValue(absolutePath, "file.absolutePath");
                                        AbsUploadWritingPhotoActivity.addImageStatic(absUploadWritingPhotoActivity, absolutePath);
                                        return;
                                    }
                                    Intrinsics.checkNotNullParameter(file, "file");
                                    throw null;
                                }
                            });
                            // Returns here so the synchronous addImage below is skipped; the
                            // observer adds the image instead.
                            return;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("cameraFile");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("cameraFile");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("cameraFile");
                throw null;
            }
        } else {
            // Other request codes and cancelled results add nothing.
            return;
        }
        // Both handled branches meet here with the path and the label for the null check.
        Intrinsics.checkNotNullExpressionValue(absolutePath, str);
        addImage(absolutePath);
    }

    /**
     * Each call builds a new dialog and stores it in imgModeDialog; its confirm action starts the
     * camera capture and its cancel action starts the gallery pick.
     */
    public static final void showImageModeDialog(AbsUploadWritingPhotoActivity activity) {
        if (activity == null) {
            throw null;
        }
        SelectUpdateImgModeDialog selectUpdateImgModeDialog = new SelectUpdateImgModeDialog(activity);
        activity.imgModeDialog = selectUpdateImgModeDialog;
        selectUpdateImgModeDialog.onConfirm = new CameraCaptureAction(activity);
        SelectUpdateImgModeDialog selectUpdateImgModeDialog2 = activity.imgModeDialog;
        if (selectUpdateImgModeDialog2 != null) {
            selectUpdateImgModeDialog2.onCancel = new GalleryPickAction(activity);
            Dialog dialog = activity.imgModeDialog;
            if (dialog != null) {
                dialog.show();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("selectUpdateImgModeDialog");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("selectUpdateImgModeDialog");
            throw null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saves on every pause, so leaving or backgrounding the screen keeps title and image
        // paths; getUploadPaths leaves out the add tile.
        if (!this.isSubmitted) {
            List<String> uploadPaths = getUploadPaths();
            WritingDraftStore draftStore = WritingDraftStore.getInstance();
            String topicUuid = getTopicUuid();
            EditText editText = ((SearchListBinding) getBinding()).etTitle;
            Intrinsics.checkNotNullExpressionValue(editText, "mBinding.etTitle");
            String title = editText.getText().toString();
            // A missing topic uuid makes this throw instead of saving.
            if (topicUuid != null) {
                if (title == null) {
                    Intrinsics.checkNotNullParameter(title, "title");
                    throw null;
                }
                draftStore.saveDraft(topicUuid, title, "", uploadPaths, true);
            } else {
                Intrinsics.checkNotNullParameter(topicUuid, "topicUuid");
                throw null;
            }
        }
    }

    public final void clearDraft() {
        // Removes the stored draft for this topic from WritingDraftStore.
        WritingDraftStore.getInstance().clearDraft(getTopicUuid());
    }

    public final File getTempDir() {
        return (File) this.cacheDirLazy.getValue();
    }

    /**
     * Returns fileOrUrl of every entry but the last; with [a, b, tile] it returns [a, b], and with
     * only the tile it returns an empty list.
     */
    public final List<String> getUploadPaths() {
        List<String> arrayList = new ArrayList<>();
        Iterator<WritingImageBean> it = this.imageList.iterator();
        int i = 0;
        while (it.hasNext()) {
            WritingImageBean next = it.next();
            int i2 = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // 最后一项为添加图片按钮，不计入
            if (i < this.imageList.size() - 1) {
                arrayList.add(next.getFileOrUrl());
            }
            i = i2;
        }
        return arrayList;
    }

    public final String getTopicUuid() {
        return (String) this.topicUuidLazy.getValue();
    }

    public final void addImage(String str) {
        ArrayList<WritingImageBean> arrayList = this.imageList;
        // Inserts before the last entry, the add tile, then refreshes the grid.
        arrayList.add(arrayList.size() - 1, new WritingImageBean(str, false, false));
        this.imageAdapter.notifyDataSetChanged();
    }

    public AbsUploadWritingPhotoActivity() {
        super();
    }

    /**
     * Subclasses supply the submission for a topic uuid and list of image paths.
     */
    public abstract void submitWriting(String topicUuid, List<String> images);
}
