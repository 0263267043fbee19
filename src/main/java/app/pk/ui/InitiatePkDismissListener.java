/*
 * Finishes the InitiatePkActivity as soon as the dialog it listens to is dismissed.
 */
package app.pk.ui;

import android.content.DialogInterface;

import com.mivotec.study.module.sports.pk.InitiatePkActivity;

public final class InitiatePkDismissListener implements DialogInterface.OnDismissListener {
    public final InitiatePkActivity activity;

    public InitiatePkDismissListener(InitiatePkActivity initiatePkActivity) {
        activity = initiatePkActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        activity.finish();
    }
}
