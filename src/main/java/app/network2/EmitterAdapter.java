package app.network2;

public final class EmitterAdapter implements f.b.j_2 {
  public final BaseObserver observer;

  public EmitterAdapter(BaseObserver observer) {
    this.observer = observer;
  }

  /**
   * Lets observer emit through e, then always completes e once observer.a returns.
   */
  @Override public void a(f.b.i_2 e) {
    observer.a(e);
    e.onComplete();
  }
}
