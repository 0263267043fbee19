/*
 * Default for PkQuestionAdapter.onOptionSelected: it rejects a null uuid or answer through the
 * Kotlin null checks and otherwise does nothing, returning Unit.
 */
package app.pk.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpAnswerCallback extends Lambda<Unit> implements Function2<String, String, Unit> {
  public static final NoOpAnswerCallback INSTANCE = new NoOpAnswerCallback();

  public NoOpAnswerCallback() {
    super(2);
  }

  public final Unit invoke(String uuid, String answer) {
    Intrinsics.checkNotNullParameter(uuid, "uuid");
    Intrinsics.checkNotNullParameter(answer, "answer");
    return Unit.INSTANCE;
  }
}
