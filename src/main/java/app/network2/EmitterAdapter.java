package app.network2;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class EmitterAdapter implements ObservableOnSubscribe {
  public final BaseObserver observer;

  public EmitterAdapter(BaseObserver observer) {
    this.observer = observer;
  }

  /**
   * Lets observer emit through e, then always completes e once observer.subscribe returns.
   */
  @Override public void subscribe(ObservableEmitter e) throws Exception {
    observer.subscribe(e);
    e.onComplete();
  }
}
