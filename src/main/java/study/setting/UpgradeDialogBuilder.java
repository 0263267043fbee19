/*
 * Builds the dialog for an optional update: the title is the response title and the current
 * version joined by a space, and the message is the change log. Cancel dismisses through the
 * shared no-op listener, and upgrade sets up the notification, shows a progress dialog with false
 * and starts downloading the package link.
 */
package study.setting;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

import com.mivotec.study.module.setting.SettingActivity;
import com.mivotec.study.net_api.response.CheckVersionResponse;

import app.download.ApkDownloader;
import app.download.UpdateNotification;
import app.ui.dialog.CommonDialogFragment;

import org.jetbrains.annotations.NotNull;

public final class UpgradeDialogBuilder implements CommonDialogFragment.DialogFactory {
    public final SettingActivity activity;

    public final CheckVersionResponse response;

    public UpgradeDialogBuilder(SettingActivity activity, CheckVersionResponse response) {
        this.activity = activity;
        this.response = response;
    }


    @NotNull
    @Override
    public Dialog createDialog() {
        AlertDialog build = new AlertDialog.Builder(activity)
                .setTitle(response.getTitle() + " " + response.getCurrent_version())
                .setMessage(response.getChange_log())
                .setNegativeButton("取消", CancelClickListener.instance)
                .setPositiveButton("升级", new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        UpdateNotification.getInstance().initNotification();
                        activity.showProgressDialog(false);
                        ApkDownloader.getInstance().download(response.getPackage_link());
                    }
                }).create();

        return build;
    }
}
