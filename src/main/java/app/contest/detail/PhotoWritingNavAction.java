/*
 * Provides a no-argument Kotlin function object for the submit-type dialog. Invoking it dismisses
 * the activity's selectSubmitWritingTypDialog and opens UploadWritingPhoto4ContestActivity for the
 * current contest. The contest uuid is passed as "topic_uuid".
 */
package app.contest.detail;

import android.app.Dialog;
import android.content.Intent;

import com.mivotec.study.module.sports.contest.ContestDetailActivity;
import com.mivotec.study.module.study.writing.UploadWritingPhoto4ContestActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PhotoWritingNavAction
  extends Lambda<Unit> implements Function0<Unit> {

  public final ContestDetailActivity contestActivity;

  public PhotoWritingNavAction(ContestDetailActivity contestActivity) {
    super(0);
    this.contestActivity = contestActivity;
  }

  public final void startPhotoWriting() {
    // Calling this before the activity has assigned the dialog throws
    // UninitializedPropertyAccessException, as Kotlin lateinit access does. The following throw is
    // never reached.
    if (this.contestActivity.selectSubmitWritingTypDialog == null) {
      Intrinsics.throwUninitializedPropertyAccessException("selectSubmitWritingTypDialog");
      throw null;
    }

    Dialog dialog = this.contestActivity.selectSubmitWritingTypDialog;
    // Dismissing first means the choice dialog is not still showing when the user comes back from
    // the upload screen.
    dialog.dismiss();
    ContestDetailActivity activity = this.contestActivity;
    activity.startActivity(
      new Intent(this.contestActivity, UploadWritingPhoto4ContestActivity.class)
        .putExtra(
          "topic_uuid",
          this.contestActivity.contestDetail.getUuid()
        )
    );
  }

  @Override
  public Unit invoke() {
    startPhotoWriting();
    return Unit.INSTANCE;
  }
}
