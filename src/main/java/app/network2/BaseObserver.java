/*
 * Lets one object both produce values through subscribe(emitter) and receive them through onNext
 * and onError; completion is ignored unless overridden.
 */
package app.network2;

import io.reactivex.Emitter;
import io.reactivex.ObservableOnSubscribe;

public abstract class BaseObserver<Data> implements ObservableOnSubscribe<Data>, Emitter<Data> {

    @Override
    public void onComplete() {

    }

    @Override
    public abstract void onNext(Data t);

    @Override
    public abstract void onError(Throwable e);

}
