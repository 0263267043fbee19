/*
 * Static access point for the Application, plus thin wrappers over RxJava's global error hooks.
 * The Application comes from init or, failing that, from a reflective call into ActivityThread,
 * and the first value found is cached in the static field.
 */
package app.network2;

import android.app.Application;

import io.reactivex.Scheduler;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import java.lang.reflect.InvocationTargetException;
import java.util.Objects;
import java.util.concurrent.Callable;

public class AppHolder {

    public static Application application;

    public static void init(Application app){
        // Only the first successful call sets the field; later calls change nothing, even with a
        // different app. With a null app, the reflection fallback throws if no Application is
        // found.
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
        // Returns the value just looked up; on the first call this is also the value that gets
        // cached.
        return app;
    }

    public static Application getApp() { return getApplication(); }

    public static Application getApplicationByReflection() {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Object thread = activityThread.getMethod("currentActivityThread").invoke(null);
            Object app = activityThread.getMethod("getApplication").invoke(thread);
            // This NullPointerException is not one of the caught types, so it leaves the method
            // directly.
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
        // Reached only after a reflective failure has been printed, so callers get the same
        // exception either way.
        throw new NullPointerException("u should init first");
    }

    public static void setErrorHandler(Consumer<? super Throwable> handler) {
        RxJavaPlugins.setErrorHandler(handler);
    }

    public static void reportError(Throwable error) {
        RxJavaPlugins.onError(error);
    }
    public static Scheduler requireScheduler(Callable<Scheduler> isMainThread) {
        try {
            Scheduler result = isMainThread.call();
            Objects.requireNonNull(result, "Scheduler Callable result can't be null");
            return result;
        } catch (Throwable e) {
            // A null result fails requireNonNull and also lands here. Exceptions.propagate
            // rethrows unchecked throwables as they are and wraps checked ones in a
            // RuntimeException.
            throw Exceptions.propagate(e);
        }
    }
}
