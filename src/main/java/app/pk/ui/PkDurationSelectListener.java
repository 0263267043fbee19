/*
 * Reacts to a choice in the PK duration picker. The first column's index becomes the activity's
 * selectedLevel, and the matching entry from the activity's names list is shown in the status
 * text.
 */
package app.pk.ui;

import android.view.View;
import android.widget.TextView;

import app.databinding2.ActivityInitiatePkBinding;

import com.mivotec.study.module.sports.pk.InitiatePkActivity;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import kotlin.jvm.internal.Intrinsics;

public final class PkDurationSelectListener implements OnOptionsSelectListener {
    public final InitiatePkActivity activity;

    @Override
    public final void onOptionsSelect(int options1, int options2, int options3, View view) {
        InitiatePkActivity initiatePkActivity = this.activity;
        initiatePkActivity.selectedLevel = options1;
        TextView textView = ((ActivityInitiatePkBinding) initiatePkActivity.getBinding()).statusText;
        Intrinsics.checkNotNullExpressionValue(textView, "mBinding.tvPkDurationHour");
        // options1 must be a valid index into names. For options1 = 2, selectedLevel becomes 2 and
        // names.get(2) is displayed.
        textView.setText(this.activity.names.get(options1));
    }

    public PkDurationSelectListener(InitiatePkActivity initiatePkActivity) {
        activity = initiatePkActivity;
    }
}
