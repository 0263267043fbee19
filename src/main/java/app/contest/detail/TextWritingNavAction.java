/*
 * Provides the no-argument callback for the text option of the submit-type dialog. It closes the
 * activity's selectSubmitWritingTypDialog and starts Writing4ContestActivity. The contest detail's
 * uuid is passed as "topic_uuid".
 */
package app.contest.detail;

import android.app.Dialog;
import android.content.Intent;

import com.mivotec.study.module.sports.contest.ContestDetailActivity;
import com.mivotec.study.module.study.writing.Writing4ContestActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextWritingNavAction
  extends Lambda<Unit> implements Function0<Unit> {

  public final ContestDetailActivity contestActivity;

  public TextWritingNavAction(ContestDetailActivity contestActivity) {
    super(0);
    this.contestActivity = contestActivity;
  }

  public final void startTextWriting() {
    // An unassigned dialog raises UninitializedPropertyAccessException here, so invoke only after
    // the activity has set it.
    if (this.contestActivity.selectSubmitWritingTypDialog == null) {
      Intrinsics.throwUninitializedPropertyAccessException("selectSubmitWritingTypDialog");
      throw null;
    }

    Dialog dialog = this.contestActivity.selectSubmitWritingTypDialog;
    // The dialog is closed before navigation so it does not remain open behind the writing screen.
    dialog.dismiss();
    ContestDetailActivity activity = this.contestActivity;
    activity.startActivity(
      new Intent(this.contestActivity, Writing4ContestActivity.class)
        .putExtra(
          "topic_uuid",
          this.contestActivity.contestDetail.getUuid()
        )
    );
  }

  @Override
  public Unit invoke() {
    startTextWriting();
    return Unit.INSTANCE;
  }
}
