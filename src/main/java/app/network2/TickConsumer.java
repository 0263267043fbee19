/*
 * Consumer that ignores each received value and just runs the callback, once per item.
 */
package app.network2;

import io.reactivex.functions.Consumer;

public final class TickConsumer implements Consumer {
  public final VoidCallback callback;

  public TickConsumer(VoidCallback callback) {
    this.callback = callback;
  }

  @Override public void accept(Object o) {
    callback.call();
  }
}
