package app.network2;

public final class TickConsumer implements f.b.s.d_2 {
  public final VoidCallback callback;

  public TickConsumer(VoidCallback callback) {
    this.callback = callback;
  }

  /**
   * The value is ignored; each one only triggers the callback.
   */
  @Override public void a(Object o) {
    callback.call();
  }
}
