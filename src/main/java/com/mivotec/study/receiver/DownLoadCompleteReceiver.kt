/*
 * Handles the system download-complete broadcast by looking up the finished download's URI and
 * starting the install intent built from it.
 */
package com.mivotec.study.receiver

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import c.w.Helpers
import app.log.LogUtils

class DownLoadCompleteReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null && DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent.action) {
            // The value -1 is the fallback when the id extra is absent; the resolved URI is logged
            // before the intent starts.
            val complete_download_id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            val dm = context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val uriForDownloadedFile = dm.getUriForDownloadedFile(complete_download_id)
            LogUtils.debug("devtag", "下载文件的uri:$uriForDownloadedFile")
            context?.startActivity(Helpers.installIntent(uriForDownloadedFile))
        }
    }
}
