/*
 * Adapts an RxJava Observer to an RxBus.Receiver: it hands the Disposable to the receiver on
 * subscribe, forwards each event, and can cancel itself after the first one.
 */
package app.network2;

import app.log.LogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class BusObserver implements Observer {

    public Disposable disposable;
    public final RxBus.Receiver subscriber;

    //收到第一个事件后解除订阅
    public final boolean autoDispose;

    public BusObserver(RxBus rxBus, RxBus.Receiver sub, boolean autoDispose) {
        this.subscriber = sub;
        this.autoDispose = autoDispose;
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
        subscriber.onSubscribe(disposable);
    }

    @Override
    public void onNext(Object o) {
        if (autoDispose) {
            // Disposing before delivery still lets this event through but stops any later ones.
            if (disposable != null && !disposable.isDisposed()) disposable.dispose();
        }
        subscriber.onEvent(o);
    }

    @Override
    public void onError(Throwable e) {
        // Errors are only logged here; the receiver is not told about them.
        LogUtils.e("jdoe", "rxbus报错:" + e.getMessage());
    }

    @Override
    public void onComplete() {
    }

}
