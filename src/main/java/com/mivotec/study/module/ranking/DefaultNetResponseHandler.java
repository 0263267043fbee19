/*
 * No-op Kotlin-style error callback shared as AbsRankingListFragment's default errorCallback.
 * invoke throws through checkNotNullParameter on null, and otherwise returns Unit.
 */
package com.mivotec.study.module.ranking;

import app.network2.ErrorInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultNetResponseHandler extends Lambda<Unit> implements Function1<ErrorInfo, Unit> {
    public static final DefaultNetResponseHandler INSTANCE = new DefaultNetResponseHandler();

    public DefaultNetResponseHandler() {
        // Arity 1 tells the Kotlin Lambda base that this function takes one argument.
        super(1);
    }

    public final Unit invoke(ErrorInfo errorInfo) {
        if (errorInfo == null) {
            Intrinsics.checkNotNullParameter(errorInfo, "netResponseInfo");
            throw null;
        }

        return Unit.INSTANCE;
    }
}
