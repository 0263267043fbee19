/*
 * Base binding that stores three LinearLayouts given by a subclass and declares a
 * wrongQuestionActivity variable, a WrongQuestionEntranceActivity assigned through the abstract
 * setter. Construction forwards the component, root and observable field count to ViewDataBinding
 * first.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.mivotec.study.module.wrong_question_collect.WrongQuestionEntranceActivity;

public abstract class WrongQuestionBinding extends ViewDataBinding {
  public final LinearLayout entryOne;

  public final LinearLayout entryTwo;

  public final LinearLayout entryThree;

  /**
   * Starts as null; nothing in this class assigns it.
   */
  public WrongQuestionEntranceActivity wrongQuestionActivity;

  public WrongQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout entryOne, LinearLayout entryTwo, LinearLayout entryThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.entryOne = entryOne;
    this.entryTwo = entryTwo;
    this.entryThree = entryThree;
  }

  /**
   * Abstract: the base only holds wrongQuestionActivity and leaves its use to the subclass.
   */
  public abstract void setWrongQuestionActivity(WrongQuestionEntranceActivity wrongQuestionActivity);
}
