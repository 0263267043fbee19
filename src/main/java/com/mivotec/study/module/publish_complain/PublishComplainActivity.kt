/*
 * Runs the screen for posting a complaint with a chosen topic, text and photos. The topic is
 * picked on SelectComplainTopicActivity and arrives back through an RxBus
 * SelectComplainFinishEvent subscription, whose disposable is released in onReleaseResources.
 * Photos come from the album or the camera through onActivityResult. Each one is compressed with
 * Luban into cacheDir, then posted as a multipart form through ApiClient. Publishing sends the
 * topic uuid, the trimmed text and netImageList to PublishLiveData. The observer on its failures
 * live data closes the screen on success.
 */
package com.mivotec.study.module.publish_complain

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.util.FileUtils
import app.log.LogUtils
import app.base.response.ResponseObserver
import app.network2.ErrorInfo
import app.network2.RxBus
import app.network2.SimpleObserver
import app.network2.ToastUtils
import app.api.ApiClient
import app.api.UploadImageCallback
import app.databinding2.EditListBindingBase
import app.taskcenter.ErrorToastAction
import app.quiz.dialog.SelectUpdateImgModeDialog
import event.SelectComplainFinishEvent
import app.ui.publish.CameraPermissionAction
import app.ui.publish.GalleryPermissionAction
import app.ui.publish.ImageUrlAddAction
import app.ui.publish.PublishLiveData
import c.w.Helpers
import com.mellaro.topbarlibrary.Topbar
import com.mivotec.study.R
import com.mivotec.study.base.BaseZMActivity
import com.mivotec.study.bean.NetImageBean
import com.mivotec.study.module.select_complain_topic.SelectComplainTopicActivity
import com.mivotec.study.net_api.response.ComplainTopic
import com.mivotec.study.net_api.response.PublishComplainResponse
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File
import java.util.ArrayList

/**
 * 发布吐槽
 */
class PublishComplainActivity : BaseZMActivity<EditListBindingBase>() {
    /**
     * Created lazily on first access, so the provider runs only after the activity exists; scoped
     * to this activity, so it outlives configuration changes.
     */
    private val viewModel: PublishLiveData by lazy {
        ViewModelProvider(this).get(PublishLiveData::class.java)
    }

    /**
     * Set only by the RxBus event; while it is null, publishing is refused.
     */
    private var selectedTopic: ComplainTopic? = null

    /**
     * Disposed in onReleaseResources so topic events stop reaching a released screen.
     */
    private var disposable: Disposable? = null

    /**
     * Its path is saved and restored with the instance state, so the camera branch of
     * onActivityResult can still read the photo after the activity is recreated.
     */
    lateinit var cameraFile: File

    private lateinit var selectUpdateImgModeDialog: SelectUpdateImgModeDialog

    /**
     * Matched against requestCode in onActivityResult to tell album results from camera results.
     */
    val albumRequestCode = 1000
    val cameraRequestCode = 1001
    /**
     * The adapter holds this same list, so every add or remove must be followed by
     * notifyDataSetChanged.
     */
    val netImageList: ArrayList<NetImageBean> = ArrayList()
    val photoAdapter = PublishComplainPhotoAdapter(netImageList)

    override fun retry() {
    }

    override fun initListener() {
        mBinding.firstContainer.setOnClickListener {
            startActivity(Intent(this, SelectComplainTopicActivity::class.java))
        }
        // Both branches dismiss the loading shown when publish is tapped; only success finishes
        // the activity.
        viewModel.failures.liveData.observe(this, object : ResponseObserver<PublishComplainResponse>() {
            override fun onError(error: ErrorInfo) {
                ToastUtils.instance.show(error.message)
                Helpers.dismissLoading()
            }

            override fun onSuccess(data: PublishComplainResponse) {
                Helpers.dismissLoading()
                finish()
                ToastUtils.instance.show("发布成功")
            }
        })

        RxBus.getInstance().subscribe(object : RxBus.Receiver<SelectComplainFinishEvent>() {
            override fun onSubscribe(disposable: Disposable) {
                this@PublishComplainActivity.disposable = disposable
            }

            override fun onEvent(event: SelectComplainFinishEvent) {
                selectedTopic = event.complainTopic
                mBinding.textView.text = event.complainTopic.topic
            }
        })
        mBinding.topBar.setOnClickTopbarRightListener(object : Topbar.d {
            override fun a() {
                // Both checks guard the non-null uuid used with !! in the publish call below.
                if (selectedTopic == null || selectedTopic!!.uuid.isNullOrEmpty()) {
                    ToastUtils.instance.show("请选择话题")
                    return
                }
                // Trimmed, so text made only of whitespace counts as empty and is rejected.
                val content = mBinding.firstEdit.text.toString().trim()
                if (content.isEmpty()) {
                    ToastUtils.instance.show("请填写您的吐槽内容")
                    return
                }
                viewModel.publishComplain(selectedTopic!!.uuid, content, netImageList)
                Helpers.showLoading(this@PublishComplainActivity)
            }
        })
        (photoAdapter.binder as PublishComplainPhotoViewBinder).setOnAddImage {
            showUpdateImgModeDialog()
        }
        (photoAdapter.binder as PublishComplainPhotoViewBinder).setOnDeleteImage { pos ->
            netImageList.removeAt(pos)
            photoAdapter.notifyDataSetChanged()
        }
    }

    private fun compressAndUpload(imagePath: String) {
        // Images under the ignoreBy threshold of 100 (kilobytes in Luban) are not compressed; the
        // output goes to cacheDir.
        Luban.with(this)
            .load(imagePath)
            .ignoreBy(100)
            .setTargetDir(cacheDir.absolutePath)
            .setCompressListener(object : OnCompressListener {
                override fun onSuccess(file: File) {
                    // Size is logged in megabytes, e.g. 524288 bytes / 1024 / 1024 = 0.5.
                    LogUtils.debug("devtag", "压缩后文件地址:" + file.absolutePath + ",大小:" + (file.length() / 1024f / 1024f))
                    // Closes the loading opened in onStart before the upload request begins.
                    Helpers.dismissLoading()
                    uploadImage(file.absolutePath)
                }

                override fun onError(e: Throwable) {
                    ToastUtils.instance.show(e.message.toString())
                    Helpers.dismissLoading()
                }

                override fun onStart() {
                    Helpers.showLoading(this@PublishComplainActivity, "图片上传中...")
                }
            })
            .launch()
    }

    private fun uploadImage(compressPath: String) {//上传图片
        // The upload result is handed to UploadImageCallback along with this activity's
        // ImageUrlAddAction and the shared error toast action.
        val addAction = ImageUrlAddAction(this)
        val errAction = ErrorToastAction.INSTANCE
        val file = File(compressPath)
        val multiBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
        val fileBody = RequestBody.create(MediaType.parse("image/*"), file)
        // A single form field named "file", carrying the compressed file under its own name.
        multiBuilder.addFormDataPart("file", file.name, fileBody)
        val multiBody = multiBuilder.build()
        val apiService = ApiClient.instance.apiService
        val observable = apiService.uploadImage(multiBody)
        ApiClient.instance.request(observable, UploadImageCallback(addAction, errAction), true)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The check avoids UninitializedPropertyAccessException when no photo has been taken yet.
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
        val path: String
        // The album branch needs data, because the image URI is read from it.
        if (requestCode == albumRequestCode && resultCode == Activity.RESULT_OK && data != null) {
            path = Helpers.getRealPathFromUri(this, data.data)
        } else if (requestCode == cameraRequestCode && resultCode == Activity.RESULT_OK) {
            //拍照图片的地址
            LogUtils.debug("devtag", "拍照后保存到图片路径:${cameraFile.absolutePath},文件长度:${cameraFile.length()}")
            // For an empty capture, the file is copied to a new png in FileUtils' directory and
            // the original is deleted, all off the main thread. The return stops the
            // compressAndUpload call at the end from also running on the empty file.
            if (cameraFile.length() == 0L) {
                //文件长度为0时，先复制到新文件并删除原文件，再压缩新文件
                Helpers.runAsync(object : SimpleObserver<Any>() {
                    override fun subscribe(emitter: ObservableEmitter<Any>) {
                        val file = File(FileUtils.getDirPath(this@PublishComplainActivity), "${Helpers.newFileName()}.png")
                        FileUtils.copyFile(cameraFile, file)
                        cameraFile.delete()
                        emitter.onNext(file)
                    }

                    override fun onNext(fileObj: Any) {
                        // The cast holds because subscribe emits only a File.
                        val file = fileObj as File
                        compressAndUpload(file.absolutePath)
                    }
                })
                return
            }
            path = cameraFile.absolutePath
        } else {
            return
        }
        // Only the album branch or a non-empty camera file reaches this line; every other path has
        // already returned.
        compressAndUpload(path)
    }

    override fun initViews() {
        mBinding.topBar.setRightText("发布")

    }

    override fun initData() {

        //默认无内容
        mBinding.secondInputContainer.layoutManager = object : GridLayoutManager(this, 3) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        mBinding.secondInputContainer.adapter = photoAdapter

        // Seeds one entry before the first layout, so the grid starts with an item for the
        // add-image callback wired in initListener.
        netImageList.add(NetImageBean("", true))
        photoAdapter.notifyDataSetChanged()
    }

    override fun onReleaseResources() {
        RxBus.getInstance().dispose(disposable)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_publish_complain
    }

    private fun showUpdateImgModeDialog() {
        // A new dialog is built on each tap: confirm leads to the camera permission action, cancel
        // to the gallery permission action.
        selectUpdateImgModeDialog = SelectUpdateImgModeDialog(this)
        selectUpdateImgModeDialog.onConfirm =
            CameraPermissionAction(this)
        selectUpdateImgModeDialog.onCancel =
            GalleryPermissionAction(this)
        selectUpdateImgModeDialog.show()
    }
}
