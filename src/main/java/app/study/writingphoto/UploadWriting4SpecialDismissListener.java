/*
 * When the dialog it is attached to closes, for any reason, opens SelectQuestionLevelActivity from
 * UploadWriting4SpecialPhotoActivity with question_type 4. The dialog argument is ignored and the
 * current activity is left running.
 */
package app.study.writingphoto;

import android.content.DialogInterface;
import android.content.Intent;

import com.mivotec.study.module.study.SelectQuestionLevelActivity;
import com.mivotec.study.module.study.writing.UploadWriting4SpecialPhotoActivity;

public final class UploadWriting4SpecialDismissListener implements DialogInterface.OnDismissListener {
    public final UploadWriting4SpecialPhotoActivity activity;

    public UploadWriting4SpecialDismissListener(UploadWriting4SpecialPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        activity.startActivity(new Intent(activity, SelectQuestionLevelActivity.class).putExtra("question_type", 4));
    }
}
