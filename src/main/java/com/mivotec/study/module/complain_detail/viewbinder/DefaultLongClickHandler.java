/*
 * No-op default for ComplainCommentViewBinder.onLongClickComment, shared as one INSTANCE; it takes
 * a comment and an int and does nothing.
 */
package com.mivotec.study.module.complain_detail.viewbinder;

import com.mivotec.study.net_api.response.ComplainComment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * 默认操作
 */
final class DefaultLongClickHandler extends Lambda<Unit> implements Function2<ComplainComment, Integer, Unit> {
    public static final DefaultLongClickHandler INSTANCE = new DefaultLongClickHandler();

    DefaultLongClickHandler() {
        // 2 is the arity passed to the Kotlin Lambda base, matching Function2.
        super(2);
    }

    public final void invoke(ComplainComment comment, int price) {
    }

    @Override
    public Unit invoke(ComplainComment comment, Integer price) {
        invoke(comment, price.intValue());
        return Unit.INSTANCE;
    }
}
