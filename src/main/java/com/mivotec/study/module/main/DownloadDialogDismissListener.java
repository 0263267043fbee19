/*
 * Dismiss handler shared as one instance: when a dialog it is attached to closes, it clears the
 * downloader's progress listener so progress updates stop reaching that dialog.
 */
package com.mivotec.study.module.main;

import android.content.DialogInterface;

import app.download.ApkDownloader;

public final class DownloadDialogDismissListener
  implements DialogInterface.OnDismissListener
{
  public static final DownloadDialogDismissListener instance = new DownloadDialogDismissListener();
  
  @Override
  public final void onDismiss(DialogInterface dialogInterface)
  {
    ApkDownloader.getInstance().progressListener = null;
  }
}
