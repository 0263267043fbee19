/*
 * Builds the dialog for a mandatory update. The title is the response title and current version
 * separated by a space, and the message is the change log. The only button is the upgrade button.
 * Clicking it sets up the download notification, shows the activity's progress dialog with true
 * and then hands the package link to the shared ApkDownloader.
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

public final class ForceUpdateDialogProvider implements DialogFactory {

    @Override
    public Dialog createDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this.activity).setTitle(this.response.getTitle() + " " + this.response.getCurrent_version()).setMessage(this.response.getChange_log()).setPositiveButton("强制升级", new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                UpdateNotification.getInstance().initNotification();
                // Passing true here is the only difference from the upgrade handler in
                // OptionalUpdateDialogProvider, which passes false.
                ForceUpdateDialogProvider.this.activity.showProgressDialog(true);
                MainActivity activity = ForceUpdateDialogProvider.this.activity;
                CheckVersionResponse response = ForceUpdateDialogProvider.this.response;
                if (activity == null) {
                    throw null;
                }
                ApkDownloader.getInstance().download(response.getPackage_link());
            }
        }).create();
        // A Kotlin null check on the built dialog; the string is only the label reported if the
        // check fails.
        Intrinsics.checkExpressionValueIsNotNull(dialog, "AlertDialog.Builder(this\u2026                .create()");
        return dialog;
    }

    public ForceUpdateDialogProvider(MainActivity activity, CheckVersionResponse response) {
        this.activity = activity;
        this.response = response;
    }

    public final MainActivity activity;
    public final CheckVersionResponse response;
}
