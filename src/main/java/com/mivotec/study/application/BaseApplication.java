/*
 * Application entry point that, in onCreate, stores itself in the static instance, turns off error
 * and debug logging, and wires up the networking helpers, MMKV storage, crash reporting and the
 * Mob SDK. It then opens the ObjectBox store, starts push and registers an activity tracker. The
 * static getAppContext hands that instance to code that has no Context of its own.
 */
package com.mivotec.study.application;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.multidex.MultiDexApplication;

import com.mob.MobSDK;
import com.tencent.mmkv.MMKV;
import com.mivotec.study.bean.MyObjectBox;

import app.basic.util.AppComponents;
import app.log.LogUtils;
import app.network2.AppHolder;
import app.network2.ToastUtils;
import data.box.BoxRepository;
import app.lifecycle.ActivityTracker;
import app.push.PushManager;
import app.startup.AppInitializer;

import io.objectbox.BoxStore;
import io.objectbox.BoxStoreBuilder;

public final class BaseApplication extends MultiDexApplication {

    public static BaseApplication instance;

    /**
     * Only valid after onCreate has run; before that, instance is null and the throw null
     * statement raises a NullPointerException.
     */
    public static final Context getAppContext() {
        if (instance != null) {
            return instance;
        }
        throw null;
    }

    /**
     * The store is assigned to boxStore before BoxRepository.initBoxes receives this application,
     * so the field is already set when that call runs.
     */
    public final void initBoxStore() {
        BoxStoreBuilder builder = MyObjectBox.builder();
        builder.androidContext(this);
        BoxStore build = builder.build();
        this.boxStore = build;
        BoxRepository.getInstance().initBoxes(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the initializers below run, so any of them can use getAppContext.
        instance = this;
        LogUtils.errorEnabled = false;
        LogUtils.debugEnabled = false;
        AppHolder.setErrorHandler(RxErrorConsumer.INSTANCE);
        AppHolder.init(this);
        ToastUtils.application = this;
        AppComponents.getInstance().init(this);
        MMKV.initialize(this);
        AppInitializer.getInstance().initCrashReport(this);
        AppHolder.application = this;
        MobSDK.init(this);
        initBoxStore();
        try {
            getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw sneakyThrow(e);
        }
        PushManager.getInstance().init(this);
        registerActivityLifecycleCallbacks(new ActivityTracker());
    }

    // Rethrows the checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Null until initBoxStore runs from onCreate.
     */
    public BoxStore boxStore;
}
