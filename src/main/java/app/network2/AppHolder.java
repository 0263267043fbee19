package app.network2;

import android.app.Application;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.Callable;

public class AppHolder {

    public static Application application;
    public static volatile f.b.s.d_2<? super Throwable> errorHandler;

    /**
     * Only the first assignment sticks, and later calls leave the stored application alone. A null
     * argument falls back to the reflective lookup.
     */
    public static void init(Application app){
        if(application==null) {
            if(app==null){
                application = getApplicationByReflection();
            }else {
                application = app;
            }
        }
    }

    public static Application getApplication(){
        if(application!=null){
            return application;
        }
        Application app=getApplicationByReflection();
        if(application==null){
            if (app==null){
                application=getApplicationByReflection();
            }else {
                application = app;
            }
        }
        return app;
    }

    public static Application getApplicationByReflection() {
        try {
            // This asks the current ActivityThread for its Application through reflection. It
            // throws NullPointerException rather than returning null.
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Object thread = activityThread.getMethod("currentActivityThread").invoke(null);
            Object app = activityThread.getMethod("getApplication").invoke(thread);
            if (app == null) {
                throw new NullPointerException("u should init first");
            }
            return (Application) app;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        // Every caught reflection failure ends here, so callers never receive null.
        throw new NullPointerException("u should init first");
    }

    public static void setErrorHandler(f.b.s.d_2<? super Throwable> handler) {
        errorHandler = handler;
    }

    public static void reportError(Throwable error) {
        f.b.s.d_2<? super Throwable> errorHandler = AppHolder.errorHandler;
        // A null error becomes a NullPointerException, so both handlers always receive a
        // throwable.
        if (error == null) {
            error = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else if (!(error instanceof f.b.r.c_2 || error instanceof f.b.r.b || error instanceof IllegalStateException || error instanceof NullPointerException
                                             || error instanceof IllegalArgumentException || error instanceof f.b.r.a)) {
            // Any type outside the listed ones is wrapped in f.b.r.e_2 before it is reported.
            error = new f.b.r.e_2(error);
        }
        // If the handler itself throws, that throwable goes to the uncaught handler first.
        // Execution then falls through and reports the original error too.
        if (errorHandler != null) {
            try {
                errorHandler.a(error);
                return;
            } catch (Throwable e) {
                e.printStackTrace();
                Thread currentThread = Thread.currentThread();
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, e);
            }
        }
        error.printStackTrace();
        Thread currentThread = Thread.currentThread();
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, error);
    }
    public static f.b.m_2 requireScheduler(Callable<f.b.m_2> isMainThread) {
        try {
            f.b.m_2 result = isMainThread.call();
            f.b.t.b.b.a((Object) result, "Scheduler Callable result can't be null");
            return result;
        } catch (Throwable e) {
            throw f.b.t.h.c_2.a(e);
        }
    }
}
