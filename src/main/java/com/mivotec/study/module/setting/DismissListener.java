/*
 * Dismiss handler for the upgrade progress dialog that detaches it from ApkDownloader's progress
 * updates; it keeps no state, so one shared INSTANCE is used.
 */
package com.mivotec.study.module.setting;

import android.content.DialogInterface;

import app.download.ApkDownloader;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public static final DismissListener INSTANCE = new DismissListener();

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // stop forwarding download progress to the dismissed dialog
        ApkDownloader.getInstance().progressListener = null;
    }
}
