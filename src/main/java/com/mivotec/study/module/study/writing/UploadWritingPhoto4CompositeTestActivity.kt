/*
 * Collects a title and photos for the fourth answer of a composite test draft, which arrives as an
 * intent extra, and then submits it. Photos from the gallery or camera come back through
 * onActivityResult. Each one is uploaded by uploadImage, and its returned URL is inserted into
 * images, the list the grid adapter also shows, just before the trailing "add image" placeholder.
 * Submitting and draft saving both write into submitDraftRequest.answers[3]. Leaving by back posts
 * the updated draft on RxBus, and onPause sends it to the draft endpoint until a success on
 * viewModel.secondData sets submitted.
 */
package com.mivotec.study.module.study.writing

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.mellaro.topbarlibrary.Topbar
import app.account.AccountManager
import app.api.UploadImageCallback
import app.api.ApiClient as ZMApiUtils
import app.databinding2.SearchListBinding
import app.quiz.dialog.SelectUpdateImgModeDialog
import app.quiz.dialog.TipsDialog
import event.UpdateSubmitDraftRequestEvent
import app.study.writingphoto.CameraCaptureCompositeAction
import app.study.writingphoto.GalleryPickCompositeAction
import app.writing.submit.TextCallback
import app.writing.submit.TextSubmitCallback
import app.writing.submit.TextViewModel
import app.base.response.ResponseObserver
import app.network2.DialogCallback
import app.network2.ErrorInfo
import app.network2.RxBus
import app.network2.SimpleObserver
import app.network2.ToastUtils
import app.util.FileUtils
import app.log.LogUtils
import com.mivotec.study.R
import com.mivotec.study.base.BaseZMActivity
import com.mivotec.study.bean.WritingImageBean
import com.mivotec.study.module.study.SelectQuestionLevelActivity
import com.mivotec.study.module.study.writing.adapter.UploadWritingImageAdapter
import com.mivotec.study.module.study.writing.viewbinder.UploadWritingImageViewBinder
import com.mivotec.study.net_api.request.Answer
import com.mivotec.study.net_api.request.CompositeQuestionDraft
import com.mivotec.study.net_api.request.SubmitDraftRequest
import common.util.JsonUtils as ResourceUtils
import common.util.JsonUtils.dismissLoading
import common.util.JsonUtils.getRealPathFromUri as getPathFromUri
import common.util.JsonUtils.hideKeyboard
import common.util.JsonUtils.showConfirmDialog
import common.util.JsonUtils.showLoading
import common.util.JsonUtils.runAsync as subscribeInBackground
import common.util.JsonUtils.newFileName as timestamp
import common.util.JsonUtils.toJson
import io.reactivex.ObservableEmitter
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class UploadWritingPhoto4CompositeTestActivity : BaseZMActivity<SearchListBinding>() {

    private lateinit var selectUpdateImgModeDialog: SelectUpdateImgModeDialog
    lateinit var cameraFile: File
    /**
     * Becomes true only in the secondData success handler, after which onPause stops saving
     * drafts.
     */
    private var submitted: Boolean = false
    /**
     * Shared with the adapter. initData puts a placeholder with an empty fileOrUrl in first, and
     * new entries go in at size - 1, so the placeholder stays last and a size of 1 means no
     * photos.
     */
    private val images: ArrayList<WritingImageBean> = ArrayList()
    private val adapter = UploadWritingImageAdapter(images)
    private val viewModel: TextViewModel by lazy {
        ViewModelProvider(this).get(TextViewModel::class.java)
    }
    /**
     * Defaults to 0 when the extra is absent.
     */
    private val difficultyLevel by lazy {
        intent.getIntExtra("difficulty_level", 0)
    }
    private val topicUuid by lazy {
        // Throws if the extra is missing; the value also names the cache subdirectory and is
        // written as the draft entry's uuid.
        intent.getStringExtra("topic_uuid")!!
    }
    /**
     * This one instance is mutated in place by submit and updateDraftFromInput, and it is the
     * object that exitWithDraft posts.
     */
    private val submitDraftRequest by lazy {
        intent.getSerializableExtra("submit_draft_request") as SubmitDraftRequest
    }
    /**
     * Gallery picks are copied under this topic-specific directory before upload.
     */
    private val cacheFile by lazy {
        File(cacheDir.absolutePath, topicUuid)
    }

    /**
     * onActivityResult switches on these two codes; results with any other code are ignored.
     */
    val requestPickImage = 1000
    val requestTakePhoto = 1001
    /**
     * In the dialog, confirm is bound to the camera action and cancel to the gallery action.
     */
    private fun showSelectUpdateImgModeDialog() {
        selectUpdateImgModeDialog = SelectUpdateImgModeDialog(this).apply {
            onConfirm = CameraCaptureCompositeAction(this@UploadWritingPhoto4CompositeTestActivity)
            onCancel = GalleryPickCompositeAction(this@UploadWritingPhoto4CompositeTestActivity)
        }
        selectUpdateImgModeDialog.show()
    }

    override fun initListeners() {
        mBinding.topBar.setRightText("提交")
        mBinding.topBar.setOnClickBackKeyListener(object : Topbar.a {
            override fun a(): Boolean {
                exitWithDraft()
                return true
            }
        })
        mBinding.topBar.setOnClickTopbarRightListener(object : Topbar.d_2 {
            override fun a() {
                // The text is trimmed, so a title of only spaces is rejected as empty.
                val title = mBinding.etTitle.text.trim()
                if (title.isEmpty()) {
                    ToastUtils.instance.showMessage(getString(R.string.please_enter_title))
                    return
                }
                // 只剩“添加图片”占位项时表示还没有上传图片
                if (images.size == 1) {
                    ToastUtils.instance.showMessage(getString(R.string.please_upload_photo))
                    return
                }
                // Only the confirm button leads to submit(); cancelling leaves the screen as it
                // is.
                showConfirmDialog(
                    this@UploadWritingPhoto4CompositeTestActivity,
                    "提示",
                    "确定要提交吗？",
                    "取消",
                    "提交",
                    object : DialogCallback() {
                        override fun onConfirmed() {
                            submit()
                        }
                    })
            }
        })
        // Both outcomes on failures are deliberately ignored.
        viewModel.failures.liveData.observe(this, object : ResponseObserver<Any>() {
            override fun onError(netResponseInfo: ErrorInfo) = Unit

            override fun onSuccess(data: Any) = Unit
        })
        viewModel.secondData.liveData.observe(this, object : ResponseObserver<Any>() {
            // submitted stays false here, so a later pause still saves the draft.
            override fun onError(netResponseInfo: ErrorInfo) {
                ToastUtils.instance.showMessage(netResponseInfo.message)
                dismissLoading()
            }

            override fun onSuccess(data: Any) {
                submitted = true
                dismissLoading()
                TipsDialog(this@UploadWritingPhoto4CompositeTestActivity).apply {
                    // The unlocked message is shown when the level is 6 or the account level has
                    // reached it. For example, difficulty 3 with account level 2 gives the locked
                    // message.
                    val content = if (difficultyLevel == 6 || AccountManager.getInstance()
                            .getLevel() >= difficultyLevel
                    ) ResourceUtils.getString(R.string.next_level_unlocked) else ResourceUtils.getString(
                        R.string.next_level_locked
                    )
                    setContent(content)
                    // Navigation waits for the dialog to be dismissed; the new screen is started
                    // with is_composite_test set and this one is then finished.
                    setOnDismissListener {
                        startActivity(
                            Intent(
                                this@UploadWritingPhoto4CompositeTestActivity,
                                SelectQuestionLevelActivity::class.java
                            )
                                .putExtra("is_composite_test", true)
                        )
                        finish()
                    }
                }.show()
            }
        })
        (adapter.binder as UploadWritingImageViewBinder)
            .setOnAddImage { showSelectUpdateImgModeDialog() }
        (adapter.binder as UploadWritingImageViewBinder)
            .setOnDeleteImage {
                // Removes by the clicked position and redraws the whole grid.
                images.removeAt(it)
                adapter.notifyDataSetChanged()
            }
    }

    /**
     * Builds answers[3] the same way updateDraftFromInput does, then blanks its text part before
     * serializing. The original text title and content go to TextSubmitCallback together with the
     * text object.
     */
    private fun submit() {
        hideKeyboard(this)
        // 确保有第4个答案位
        if (submitDraftRequest.answers.size == 3)
            submitDraftRequest.answers.add(
                Answer()
            )
        submitDraftRequest.answers[3].type = 4
        submitDraftRequest.answers[3].list.apply {
            if (isEmpty()) add(
                CompositeQuestionDraft()
            )
        }[0].apply {
            contents.image.title = mBinding.etTitle.text.toString()
            // The URL list is rebuilt from scratch on every call, and the placeholder's empty
            // fileOrUrl keeps it out.
            contents.image.images.clear()
            images.forEach {
                if (it.fileOrUrl.isNotEmpty())
                    contents.image.images.add(it.fileOrUrl)
            }
            uuid = topicUuid
        }
        // Saves the text title and content, then empties them, so the JSON carries them as empty
        // strings while the saved values are handed to the callback.
        val text = submitDraftRequest.answers[3].list[0].contents.text
        val title = text.title
        val content = text.content
        text.title = ""
        text.content = ""
        val json = toJson(submitDraftRequest)
        ZMApiUtils.getInstance().enqueue(
            ZMApiUtils.getInstance()
                .getApiService().submitSynthesize(ZMApiUtils.buildRequestBodyByJson(json)),
            TextSubmitCallback(viewModel, text, title, content),
            false
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // cameraFile is lateinit, so it is saved only once it has been set. This keeps the photo
        // path available if the activity is recreated while the camera is open.
        if (::cameraFile.isInitialized) {
            outState.putString("cameraFile", cameraFile.absolutePath)
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        savedInstanceState.getString("cameraFile")?.let { cameraFile = File(it) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //获取照片路径
        when (requestCode) {
            // A gallery result is copied to a new timestamped file under cacheFile, and that copy
            // is what gets uploaded.
            requestPickImage -> if (resultCode == RESULT_OK && data != null) {
                val path = getPathFromUri(this, data.data)
                // The name always ends in .png, whatever the source format.
                val file = File(cacheFile, timestamp() + ".png")
                FileUtils.copy(File(path), file)
                val destFilePath = file.absolutePath
                // Size is logged in kilobytes; for example 2048 bytes is logged as 2.0kb.
                LogUtils.LOGD(
                    "upload_log",
                    "选相册后保存到图片路径:" + destFilePath + ",文件长度:" + (file.length() / 1024.toFloat()) + "kb"
                )
                uploadImage(destFilePath)
            }
            // This branch requires cameraFile to have been set or restored; otherwise the lateinit
            // access throws.
            requestTakePhoto -> if (resultCode == RESULT_OK) {
                LogUtils.LOGD(
                    "upload_log",
                    "拍照后保存到图片路径:" + cameraFile.absolutePath + ",文件长度:" + (cameraFile.length() / 1024.toFloat()) + "kb"
                )
                // A non-empty capture is uploaded as is. A zero-length one is copied in the
                // background to a timestamped file in the image directory, the original is
                // deleted, and the copy is uploaded from onNext.
                if (cameraFile.length() > 0) uploadImage(cameraFile.absolutePath) else subscribeInBackground(
                    object :
                        SimpleObserver<File>() {
                        override fun subscribe(emitter: ObservableEmitter<File>) {
                            val file =
                                File(FileUtils.getImageDir(this@UploadWritingPhoto4CompositeTestActivity), timestamp() + ".png")
                            FileUtils.copy(cameraFile, file)
                            cameraFile.delete()
                            emitter.onNext(file)
                        }

                        override fun onNext(file: File) {
                            uploadImage(file.absolutePath)
                        }
                    })
            }
        }
    }

    /**
     * Both the top bar back key and the system back button end here. The draft is refreshed from
     * the form, posted as an event for any RxBus listener, and the activity is finished.
     */
    private fun exitWithDraft() {
        updateDraftFromInput()
        RxBus.getInstance()
            .subject
            .onNext(
                UpdateSubmitDraftRequestEvent(
                    submitDraftRequest
                )
            )
        finish()
    }

    /**
     * Runs on every pause until a submit succeeds, including the pause caused by exitWithDraft's
     * finish(). Unlike submit, the text part is sent unchanged.
     */
    override fun onPause() {
        super.onPause()
        if (!submitted) {
            updateDraftFromInput()
            val json = toJson(submitDraftRequest)
            ZMApiUtils.getInstance().enqueue(
                ZMApiUtils.getInstance()
                    .getApiService().submitSynthesizeDraft(ZMApiUtils.buildRequestBodyByJson(json)),
                TextCallback(
                    viewModel
                ),
                false
            )
        }
    }

    /**
     * Inside contents.image.apply, the bare name images means the draft's URL list, so the
     * activity's list has to be qualified with this@.
     */
    private fun updateDraftFromInput() {
        // 确保有第4个答案位
        if (submitDraftRequest.answers.size == 3)
            submitDraftRequest.answers.add(
                Answer()
            )
        submitDraftRequest.answers[3].type = 4
        submitDraftRequest.answers[3].list.apply {
            if (isEmpty()) add(CompositeQuestionDraft())
        }[0].apply {
            contents.image.apply {
                title = mBinding.etTitle.text.toString()
                images.clear()
                this@UploadWritingPhoto4CompositeTestActivity.images.forEach {
                    if (it.fileOrUrl.isNotEmpty()) images.add(it.fileOrUrl)
                }
            }
            uuid = topicUuid
        }
    }

    /**
     * Shows a loading dialog and posts the file as a multipart form part named "file". On success
     * the URL goes in before the placeholder, so [A, placeholder] becomes [A, url, placeholder];
     * on error the message is shown as a toast. Both paths dismiss the loading dialog.
     */
    private fun uploadImage(path: String) {
        showLoading(this, "上传中...")
        val callback: (String) -> Unit = { url ->
            dismissLoading()
            images.add(images.size - 1, WritingImageBean(url, false, true))
            adapter.notifyDataSetChanged()
        }
        val errorToaster: (String) -> Unit = { error ->
            dismissLoading()
            ToastUtils.instance.showMessage(error)
        }
        val file = File(path)
        val builder: MultipartBody.Builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)
        builder.addFormDataPart("file", file.name, RequestBody.create(MediaType.get("image/*"), file))
        val requestBody: MultipartBody = builder.build()
        ZMApiUtils.getInstance().enqueue(
            ZMApiUtils.getInstance().apiService.uploadImage(requestBody),
            UploadImageCallback(callback, errorToaster),
            true
        )
    }

    override fun initData() {
        // Lays out the thumbnails three per row.
        mBinding.rvWritingImage.layoutManager = object : GridLayoutManager(this, 3) {}
        mBinding.rvWritingImage.adapter = adapter

        // The placeholder is added first so that restored URLs, each inserted at size - 1, land in
        // order ahead of it.
        images.add(WritingImageBean("", true))
        // A previous entry is restored only when there are exactly four answers and the fourth has
        // at least one item; its image title and URLs refill the form.
        if (submitDraftRequest.answers.size == 4) {
            val a: Answer = submitDraftRequest.answers[3]
            if (a.list.isNotEmpty())
                a.list[0].apply {
                    contents.apply {
                        mBinding.etTitle.setText(image.title)
                        image.images.forEach { images.add(images.size - 1, WritingImageBean(it, false, true)) }
                    }
                }
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * super is not called, so exitWithDraft's finish() is what closes the screen.
     */
    override fun onBackPressed() {
        exitWithDraft()
    }

    override fun initViews() = Unit
    override fun initViewModel() = Unit
    override fun getLayoutId() = R.layout.activity_upload_writing_photo
}
