/*
 * Builds the dialog for an optional update with a cancel button and an upgrade button. The title
 * joins the response title and current version with no separator, and the message is the change
 * log. Cancel uses NoOpClickListener, so it only closes the dialog. Upgrade sets up the download
 * notification, shows the progress dialog with false and passes the package link to the shared
 * ApkDownloader.
 */
package app.main.update;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

import com.mivotec.study.module.main.MainActivity;
import com.mivotec.study.net_api.response.CheckVersionResponse;

import app.download.ApkDownloader;
import app.download.UpdateNotification;
import app.ui.dialog.CommonDialogFragment.DialogFactory;

import kotlin.jvm.internal.Intrinsics;

public final class OptionalUpdateDialogProvider implements DialogFactory {

    @Override
    public Dialog createDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this.activity).setTitle(this.response.getTitle() + this.response.getCurrent_version()).setMessage(this.response.getChange_log()).setNegativeButton("取消", NoOpClickListener.INSTANCE).setPositiveButton("升级", new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                UpdateNotification.getInstance().initNotification();
                // Passing false here, against true in the forced dialog, is the only difference
                // between the two upgrade handlers.
                OptionalUpdateDialogProvider.this.activity.showProgressDialog(false);
                MainActivity activity = OptionalUpdateDialogProvider.this.activity;
                CheckVersionResponse response = OptionalUpdateDialogProvider.this.response;
                if (activity == null) {
                    throw null;
                }
                ApkDownloader.getInstance().download(response.getPackage_link());
            }
        }).create();
        Intrinsics.checkExpressionValueIsNotNull(dialog, "AlertDialog.Builder(this\u2026               }.create()");
        return dialog;
    }

    public OptionalUpdateDialogProvider(MainActivity activity, CheckVersionResponse response) {
        this.activity = activity;
        this.response = response;
    }

    public final MainActivity activity;
    public final CheckVersionResponse response;
}
