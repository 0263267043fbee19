/*
 * Shows a progress notification while ApkDownloader fetches an APK, then removes it once the
 * download ends. initNotification sets the downloader's fallback progress and result listeners,
 * creates the channel on API 26 and later, and prepares one shared builder. Each progress callback
 * updates that builder's bar and text and reposts it under a fixed id. The notification first
 * appears on the first progress callback, because initNotification itself never posts it. On
 * success the installer is started for the downloaded file; on failure a toast shows the message.
 * Both outcomes end in cancelNotification.
 */
package app.download

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import app.network2.AppHolder
import app.network2.ToastUtils
import c.w.Helpers
import com.mivotec.study.R
import com.mivotec.study.application.BaseApplication
import java.io.File

class UpdateNotification {

    /**
     * One fixed id is used by every notify and by cancel, so each progress update replaces the
     * same notification and cancel removes it.
     */
    private val notificationId = 123123123

    /**
     * The channel created on API 26 and later and the builder both use this id; they must match
     * for the notification to post on those versions.
     */
    private val channelId = "2"

    private val channelName = "下载更新"

    private val notificationManager: NotificationManager = BaseApplication.getAppContext()
        .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * This stays null until initNotification runs, and every callback reads it with !!, so a
     * progress callback before init would throw NullPointerException.
     */
    private var notificationBuilder: NotificationCompat.Builder? = null

    fun initNotification() {
        // Both listeners are set on the downloader's single instance, so calling initNotification
        // again replaces the earlier ones.
        ApkDownloader.getInstance().fallbackProgressListener = object : ApkDownloader.ProgressListener {
            override fun onProgress(progress: Int) {
                // The maximum is 100, so progress is treated as a percentage from 0 to 100 with a
                // determinate bar.
                notificationBuilder!!.setProgress(100, progress, false)
                // progress / 100.0 * 100 is rounded back to progress, e.g. 29 gives "进度:29%".
                notificationBuilder!!.setContentText("进度:" + Math.round(progress / 100.0 * 100) + "%")
                // Reposting under the same id updates the notification in place, and
                // setOnlyAlertOnce keeps these updates silent after the first.
                notificationManager.notify(notificationId, notificationBuilder!!.build())
            }
        }

        ApkDownloader.getInstance().fallbackResultListener = object : ApkDownloader.ResultListener {
            override fun onSuccess(filePath: String) {
                val context = BaseApplication.getAppContext()
                // launch the installer for the downloaded file as a new task
                context.startActivity(Helpers.installIntent(Helpers.getUriForFile(context, File(filePath))))
                cancelNotification()
            }

            override fun onFailure(errMsg: String) {
                ToastUtils.instance.showMessage(errMsg)
                cancelNotification()
            }
        }

        // NotificationChannel exists only from API 26; creating a channel with an id that is
        // already registered adds no second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW)
            notificationManager.createNotificationChannel(notificationChannel)
        }

        notificationBuilder = NotificationCompat.Builder(BaseApplication.getAppContext(), channelId)
        val bitmap = BitmapFactory.decodeResource(AppHolder.getApp().resources, R.mipmap.icon)
        notificationBuilder!!.setLargeIcon(bitmap)
        notificationBuilder!!.setSmallIcon(R.drawable.notification)
        notificationBuilder!!.setChannelId(channelId)
        notificationBuilder!!.setContentTitle("更新中...")
        notificationBuilder!!.setContentText("进度:0%")
        // Tapping the notification does not remove it, so only cancelNotification takes it away.
        notificationBuilder!!.setAutoCancel(false)
        notificationBuilder!!.setOnlyAlertOnce(true)
        notificationBuilder!!.setProgress(100, 0, false)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            notificationBuilder!!.setCategory(Notification.CATEGORY_PROGRESS)
        }
    }

    fun cancelNotification() {
        // Exceptions from cancel are printed and swallowed, so the success and failure callbacks
        // still run to the end.
        try {
            notificationManager.cancel(notificationId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {

        @JvmStatic
        val instance: UpdateNotification by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            UpdateNotification()
        }
    }

}
