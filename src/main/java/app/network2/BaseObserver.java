package app.network2;

/**
 * Subclasses must handle onNext and onError. Completion is ignored unless overridden.
 */
public abstract class BaseObserver<Data> implements f.b.j_2<Data>, f.b.d_2<Data> {

    @Override
    public void onComplete() {

    }

    @Override
    public abstract void onNext(Data t);

    @Override
    public abstract void onError(Throwable e);

}
