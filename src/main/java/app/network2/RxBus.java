package app.network2;

import java.lang.reflect.ParameterizedType;

public class RxBus {

    public static RxBus instance;
    public f.b.v.c_2<Object> subject;

    public RxBus() {
        f.b.v.c_2<Object> publisher = new f.b.v.a<>();
        //转为串行化的 subject
        subject = !(publisher instanceof f.b.v.b) ? new f.b.v.b<>(publisher) : publisher;
    }

    @SuppressWarnings("unchecked")
    public <Event> void subscribe(Receiver<Event> sub) {

        // The event type is read from the receiver's generic superclass. Sub must be a subclass
        // that fixes Event, e.g. new Receiver<String>(){...}, or this cast fails.
        Class clazz = (Class) ((ParameterizedType) sub.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        f.b.v.c_2<Object> subject = this.subject;
        f.b.t.b.b.a(clazz, "clazz is null");
        f.b.s.f_2 predicate = f.b.t.b.a.b(clazz);
        f.b.t.b.b.a(predicate, "predicate is null");
        f.b.t.e.b.c_2 filtered = new f.b.t.e.b.c_2<>(subject, predicate);  // 过滤
        f.b.t.b.b.a(clazz, "clazz is null");
        f.b.s.e_2 mapper = f.b.t.b.a.a(clazz);
        f.b.t.b.b.a(mapper, "mapper is null");
        // Each call attaches a new observer with autoDispose off. It stays subscribed until the
        // handle given to onSubscribe is disposed.
        new f.b.t.e.b.e_2<>(filtered, mapper).a(new BusObserver(this, sub, false));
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
    public void dispose(f.b.q.b disposable) {
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
    }

    /**
     * 是否解除注册
     */
    public boolean isDisposed(f.b.q.b disposable) {
        if (disposable != null)
            return disposable.isDisposed();
        // A null handle counts as disposed.
        return true;
    }

    public static abstract class Receiver<Event> {
        public abstract void onSubscribe(f.b.q.b d);

        public abstract void onEvent(Event event);
    }

}
