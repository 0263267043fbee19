package app.pk.adapter;

import g.Unit;
import g.r.b.Function2;
import g.r.c.Intrinsics;
import g.r.c.Lambda;

/**
 * Default handler for an answer on a non-last question. A null uuid or answer throws; otherwise it
 * does nothing.
 */
public final class NoOpAnswerCallback extends Lambda implements Function2<String, String, Unit> {
  public static final NoOpAnswerCallback INSTANCE = new NoOpAnswerCallback();

  public NoOpAnswerCallback() {
    super(2);
  }

  public final Unit invoke(String uuid, String answer) {
    if (uuid == null) {
      Intrinsics.throwParameterIsNullException("uuid");
      throw null;
    }
    if (answer == null) {
      Intrinsics.throwParameterIsNullException("answer");
      throw null;
    }
    return Unit.INSTANCE;
  }
}
