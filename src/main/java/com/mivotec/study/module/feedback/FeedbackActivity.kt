/*
 * Collects written feedback plus optional images and submits them through a FeedbackRequest view
 * model. The top bar's right button checks the trimmed text length and then calls submitFeedback;
 * the result arrives on the view model's live data, which either closes the screen or shows the
 * error. Images enter through a dialog that is bound to a camera action and a gallery action.
 * onActivityResult then resolves a file path, compressImage shrinks it into the cache directory,
 * and uploadImage posts it as multipart form data, with the result passed to AddImageHandler.
 * netImageList is shared with the adapter and changed in place, so each change must be followed by
 * a refresh.
 */
package com.mivotec.study.module.feedback

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.response.ResponseObserver
import app.base.pager.BaseTextWatcher
import app.network2.ErrorInfo
import app.network2.SimpleObserver
import app.network2.ToastUtils
import app.databinding2.TopbarListBinding
import app.quiz.dialog.SelectUpdateImgModeDialog
import app.feedback.attach.AddImageHandler
import app.feedback.attach.FeedbackRequest
import app.feedback.attach.PickImageAction
import app.feedback.attach.ShowErrorHandler
import app.feedback.attach.TakePhotoAction
import app.api.UploadImageCallback
import app.api.ApiClient as ZMApiUtils
import app.util.FileUtils
import app.log.LogUtils
import c.w.Helpers
import com.mellaro.topbarlibrary.Topbar
import com.mivotec.study.R
import com.mivotec.study.base.BaseZMActivity
import com.mivotec.study.bean.NetImageBean
import io.reactivex.ObservableEmitter
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class FeedbackActivity : BaseZMActivity<TopbarListBinding>() {
    private val viewModel by lazy {
        ViewModelProvider(this).get(FeedbackRequest::class.java)
    }
    /**
     * The input filter caps typing at maxLength, and submission is refused below minLength.
     */
    private val maxLength = 200
    private val minLength = 10
    /**
     * onActivityResult compares these against requestCode to tell a gallery pick from a camera
     * capture.
     */
    @JvmField val requestPickImage = 1000
    @JvmField val requestTakePhoto = 1001
    /**
     * initData seeds this list with NetImageBean("", true), and the delete callback removes
     * entries by index.
     */
    @JvmField val netImageList = ArrayList<NetImageBean>()
    @JvmField val adapter = FeedbackAdapter(netImageList)

    /**
     * The camera branch of onActivityResult reads this field, so it must be set before a capture
     * returns. Its path is saved and restored so it survives activity recreation.
     */
    lateinit var cameraFile: File

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The guard is needed because reading an unset lateinit property throws.
        if (::cameraFile.isInitialized) {
            outState.putString("cameraFile", cameraFile.absolutePath)
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        savedInstanceState.getString("cameraFile")?.let { cameraFile = File(it) }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_feedback
    }

    override fun initViews() {
        mBinding.topbar.setRightText("提交")

    }

    override fun initParams() {

    }

    private lateinit var selectUpdateImgModeDialog: SelectUpdateImgModeDialog

    override fun initListeners() {
        mBinding.topbar.setOnClickTopbarRightListener(object : Topbar.OnClickTopbarRightListener {
            override fun onClick() {
                // The text is trimmed, so a message of only spaces counts as empty, and
                // surrounding spaces do not count toward minLength. For example, "  abc  " has
                // length 3 and is refused.
                val text = mBinding.etFeedback.text.toString().trim()
                var showMessage = ""
                if (TextUtils.isEmpty(text)) {
                    showMessage = "请填写您的宝贵意见"
                } else if (text.length < minLength) {
                    showMessage = "宝贵意见至少10个字哦"
                } else if (showMessage.isEmpty()) {
                    Helpers.showLoading(this@FeedbackActivity)
                    viewModel.submitFeedback(text, netImageList)
                    return
                }
                ToastUtils.instance.showMessage(showMessage)
            }
        })
        mBinding.etFeedback.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        mBinding.etFeedback.addTextChangedListener(object : BaseTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                // The counter uses the untrimmed length, so 12 typed characters show as 12/200.
                mBinding.titleText.text = "${text.length}/$maxLength"
            }
        })
        // This observer handles both outcomes of submitFeedback. Success hides the loading
        // indicator and finishes the activity; an error keeps the screen open and shows the
        // message.
        viewModel.failures.liveData.observe(this, object : ResponseObserver<Any>() {
            override fun onSuccess(data: Any) {
                Helpers.dismissLoading()
                ToastUtils.instance.showMessage("提交成功")
                this@FeedbackActivity.finish()
            }

            override fun onError(netResponseInfo: ErrorInfo) {
                Helpers.dismissLoading()
                ToastUtils.instance.showMessage(netResponseInfo.message)
            }
        })
        (adapter.binder as FeedbackViewBinder).setOnAddImage {
            showSelectDialog()
        }
        (adapter.binder as FeedbackViewBinder).setOnDeleteImage {
            // The index refers to netImageList. A full refresh rebinds every item, so positions
            // stay aligned with the list after a removal.
            netImageList.removeAt(it)
            adapter.notifyDataSetChanged()
        }

    }

    private fun showSelectDialog() {
        // A new dialog is built on each request. Confirm is bound to TakePhotoAction and cancel to
        // PickImageAction, both holding this activity.
        selectUpdateImgModeDialog = SelectUpdateImgModeDialog(this)
        selectUpdateImgModeDialog.onConfirm = TakePhotoAction(this)
        selectUpdateImgModeDialog.onCancel = PickImageAction(this)
        selectUpdateImgModeDialog.show()
    }

       override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        val fromFile: String
        // For a gallery pick, the returned URI is converted to a file path before compression.
        if (requestCode == requestPickImage && resultCode == Activity.RESULT_OK && intent != null) {
            val uri = intent.data
            fromFile = Helpers.getRealPathFromUri(this, uri)
        } else {
            if (requestCode == requestTakePhoto && resultCode == Activity.RESULT_OK) {
                LogUtils.d("devuser", "拍照后保存到图片路径:${cameraFile.absolutePath},文件长度:${cameraFile.length()}")
                // If the capture file is empty, a background task copies it to a new .png in the
                // image directory, deletes the original, and compresses the copy when it is
                // emitted. The return below skips the synchronous compression path.
                if (cameraFile.length() == 0L) {
                    Helpers.runAsync(object : SimpleObserver<File>() {
                        override fun subscribe(emitter: ObservableEmitter<File>) {
                            val parent =
                                File(FileUtils.getImageDir(this@FeedbackActivity), "${Helpers.newFileName()}.png")
                            FileUtils.copyFile(cameraFile, parent)
                            cameraFile.delete()
                            emitter.onNext(parent)
                        }

                        override fun onNext(file: File) {
                            file.absolutePath.also { compressImage(it) }
                        }

                    })
                    return
                }
                fromFile = cameraFile.absolutePath
            } else {
                // Any other request code, or a result that is not OK, ends here without
                // compressing.
                return
            }
        }
        compressImage(fromFile)
    }

    private fun compressImage(originPath: String) {

        // Files below the ignoreBy threshold of 100 are left uncompressed. Output is written to
        // the cache directory. onStart shows the loading indicator, and both onSuccess and onError
        // hide it.
        Luban
            .with(this@FeedbackActivity)
            .load(originPath)
            .ignoreBy(100)
            .setTargetDir(cacheDir.absolutePath)
            .setCompressListener(object : OnCompressListener {
                override fun onSuccess(file: File) {
                    LogUtils.d(
                        "devuser", "压缩后文件地址:${file.absolutePath},大小:${file.length() / 1024f / 1024f}"
                    )
                    Helpers.dismissLoading()
                    uploadImage(file.absolutePath)
                }

                override fun onError(e: Throwable) {
                    ToastUtils.instance.showMessage(e.message.toString())
                    Helpers.dismissLoading()
                }

                override fun onStart() {
                    Helpers.showLoading(this@FeedbackActivity, "图片上传中...")
                }
            })
            .launch()
    }

    private fun uploadImage(imgPath: String) {
        val file = File(imgPath)

        val requestBody = MultipartBody.Builder().apply {
            setType(MultipartBody.FORM)
            val fileBody: RequestBody = RequestBody.create(MediaType.parse("image/*"), file)
            addFormDataPart("file", file.name, fileBody)
        }.build()
        // The upload result goes to AddImageHandler, which holds this activity, and errors go to
        // the shared ShowErrorHandler instance.
        ZMApiUtils.instance.enqueue(
            ZMApiUtils.instance.apiService.uploadImage(requestBody),
            UploadImageCallback(AddImageHandler(this), ShowErrorHandler.INSTANCE),
            true
        )
    }

    override fun initData() {

        mBinding.recyclerView.layoutManager = object : LinearLayoutManager(this, RecyclerView.HORIZONTAL, false) {}
        mBinding.recyclerView.adapter = adapter
        // This entry is added before the first refresh, so the list is never empty when it is
        // first shown.
        netImageList.add(NetImageBean("", true))
        adapter.notifyDataSetChanged()
    }
}
