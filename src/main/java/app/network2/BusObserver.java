package app.network2;

import base.utils.log.LogUtils;

/**
 * Bridges a bus stream to a Receiver and keeps the subscription handle so the receiver can dispose
 * it.
 */
public class BusObserver implements f.b.l_2 {

    public f.b.q.b disposable;
    public final RxBus.Receiver subscriber;

    //收到第一个事件后解除订阅
    public final boolean autoDispose;

    public BusObserver(RxBus rxBus, RxBus.Receiver sub, boolean autoDispose) {
        this.subscriber = sub;
        this.autoDispose = autoDispose;
    }

    @Override
    public void onSubscribe(f.b.q.b d) {
        disposable = d;
        subscriber.onSubscribe(disposable);
    }

    @Override
    public void onNext(Object o) {
        // Disposes before delivering, so with autoDispose no later event reaches the receiver.
        if (autoDispose) {
            if (disposable != null && !disposable.isDisposed()) disposable.dispose();
        }
        subscriber.onEvent(o);
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.e("jdoe", "rxbus报错:" + e.getMessage());
    }

    @Override
    public void onComplete() {
    }

}
