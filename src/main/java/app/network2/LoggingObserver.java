/*
 * Observer that forwards values, errors and completion to a BaseObserver and logs each error
 * first; it drops the Disposable from onSubscribe, so it cannot cancel its source.
 */
package app.network2;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class LoggingObserver implements Observer {
  public final BaseObserver observer;

  public LoggingObserver(BaseObserver observer) {
    this.observer = observer;
  }

  @Override public void onSubscribe(Disposable d) {

  }

  @Override public void onNext(Object value) {
    observer.onNext(value);
  }

  @Override public void onError(Throwable e) {
    Log.e("RxJavaUtils", "onError : value : " + e.getMessage() + "\n");
    observer.onError(e);
  }

  @Override public void onComplete() {
    observer.onComplete();
  }
}
