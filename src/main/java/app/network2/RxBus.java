/*
 * Event bus built on one serialized PublishSubject: each receiver subscribes under the event type
 * given as its generic argument and gets the matching events pushed into the subject after it
 * subscribes.
 */
package app.network2;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.lang.reflect.ParameterizedType;

public class RxBus {

    public static volatile RxBus instance;
    public Subject<Object> subject;

    public RxBus() {
        //转为串行化的 subject
        subject = PublishSubject.create().toSerialized();
    }

    @SuppressWarnings("unchecked")
    public <Event> void subscribe(Receiver<Event> sub) {

        // Reads the type argument from the receiver's direct superclass, so sub must come from a
        // subclass declared as Receiver<SomeClass>; for example, new Receiver<String>(){} filters
        // to String events, while a raw or type-variable subclass makes one of these casts fail.
        Class clazz = (Class) ((ParameterizedType) sub.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        subject.ofType(clazz).subscribe(new BusObserver(this, sub, false));
    }


    public static RxBus getInstance() {
        if (instance == null) {  //避免不必要的同步
            synchronized (RxBus.class) {
                if (instance == null) { //在同步代码块中检查一次
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    /**
     * 解除注册
     */
    public void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
    }

    /**
     * 是否解除注册
     */
    public boolean isDisposed(Disposable disposable) {
        // A null disposable counts as already disposed.
        if (disposable != null)
            return disposable.isDisposed();
        return true;
    }

    public static abstract class Receiver<Event> {
        public abstract void onSubscribe(Disposable d);

        public abstract void onEvent(Event event);
    }

}
