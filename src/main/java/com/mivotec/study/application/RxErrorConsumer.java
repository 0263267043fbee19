/*
 * Global RxJava error handler, installed by BaseApplication through AppHolder.setErrorHandler,
 * that logs each error and reports it as a caught exception.
 */
package com.mivotec.study.application;

import com.tencent.bugly.crashreport.CrashReport;

import app.log.LogUtils;
import exception.LoginException;

import io.reactivex.functions.Consumer;

public final class RxErrorConsumer implements Consumer<Throwable> {

    public static final RxErrorConsumer INSTANCE = new RxErrorConsumer();

    @Override
    public void accept(Throwable th) {
        LogUtils.error("BaseApplication", "RxJava捕捉到的异常:" + th);
        // Only the text of th goes into the new exception; th itself is not passed along.
        CrashReport.postCatchedException(new LoginException("RxJava捕捉到的异常:" + th));
    }
}
