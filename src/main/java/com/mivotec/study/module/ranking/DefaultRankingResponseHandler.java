/*
 * No-op Kotlin-style success callback shared as AbsRankingListFragment's default rankingCallback.
 * invoke throws through checkNotNullParameter when data is null, and otherwise returns Unit
 * without reading the response.
 */
package com.mivotec.study.module.ranking;

import com.mivotec.study.net_api.response.RankingResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultRankingResponseHandler
        extends Lambda<Unit>
        implements Function1<RankingResponse, Unit> {
    public static final DefaultRankingResponseHandler INSTANCE =
            new DefaultRankingResponseHandler();

    public DefaultRankingResponseHandler() {
        // Arity 1 matches the single RankingResponse parameter of Function1.
        super(1);
    }

    public final Unit invoke(RankingResponse data) {
        if (data == null) {
            Intrinsics.checkNotNullParameter(data, "data");
            throw null;
        } else {
            return Unit.INSTANCE;
        }
    }
}
