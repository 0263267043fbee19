/*
 * Submits the writing once the list arrives: it reads the title typed in the activity's etTitle
 * field and passes that title with the received list to submitWriting.
 */
package app.study.writingphoto;

import android.widget.EditText;

import com.mivotec.study.module.study.writing.AbsUploadWritingPhotoActivity;

import app.databinding2.SearchListBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class UploadUrlsCallback extends Lambda<Unit> implements Function1<List<? extends String>, Unit> {
   public final AbsUploadWritingPhotoActivity activity;

   public Unit invoke(List<? extends String> urlList) {
      if (urlList != null) {
         // The cast requires the activity's binding to be a SearchListBinding; any other binding
         // type throws ClassCastException here.
         EditText etTitle = ((SearchListBinding)activity.getBinding()).etTitle;
         Intrinsics.checkExpressionValueIsNotNull(etTitle, "mBinding.etTitle");
         activity.submitWriting(etTitle.getText().toString(), (List)urlList);
         return Unit.INSTANCE;
      } else {
         // A null list ends in an exception instead of a submission.
         Intrinsics.checkNotNullParameter(urlList, "urlList");
         throw null;
      }
   }

   public UploadUrlsCallback(AbsUploadWritingPhotoActivity activity) {
      super(1);
      this.activity = activity;
   }
}
