/*
 * Builds the dialog for a mandatory update: the title joins the response title and the current
 * version, the message is the change log, and the single button sets up the update notification,
 * shows the activity's progress dialog with true, and starts downloading the package link.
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

public final class ForcedUpgradeDialogBuilder implements CommonDialogFragment.DialogFactory {
    public final SettingActivity activity;

    public final CheckVersionResponse response;

    public ForcedUpgradeDialogBuilder(SettingActivity activity, CheckVersionResponse response) {
        this.activity = activity;
        this.response = response;
    }


    @NotNull
    @Override
    public Dialog createDialog() {
        // No negative button is added, so the dialog offers no button to decline the update.
        Dialog dialog = new AlertDialog.Builder(activity)
                .setTitle(response.getTitle() + " " + response.getCurrent_version())
                .setMessage(response.getChange_log())
                .setPositiveButton("强制升级", new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        UpdateNotification.getInstance().initNotification();
                        // Passes true where UpgradeDialogBuilder passes false, the only difference
                        // between the two click handlers.
                        activity.showProgressDialog(true);
                        ApkDownloader.getInstance().download(response.getPackage_link());
                    }
                }).create();

        return dialog;
    }
}
