/*
 * BaseObserver that ignores errors and completion, so subclasses need only subscribe and onNext.
 */
package app.network2;

public abstract class SimpleObserver<E> extends BaseObserver<E> {

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
