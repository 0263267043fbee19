/*
 * Default for PkQuestionAdapter.onLastOptionSelected, kept unless a caller assigns a real handler;
 * it only checks that uuid and answer are non-null, then returns Unit with no effect.
 */
package app.pk.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpLastAnswerCallback extends Lambda<Unit> implements Function2<String, String, Unit> {
  public static final NoOpLastAnswerCallback INSTANCE = new NoOpLastAnswerCallback();

  public NoOpLastAnswerCallback() {
    super(2);
  }

  public final Unit invoke(String uuid, String answer) {
    Intrinsics.checkNotNullParameter(uuid, "uuid");
    Intrinsics.checkNotNullParameter(answer, "answer");
    return Unit.INSTANCE;
  }
}
