/*
 * A Kotlin two-argument function object that the message entrance screen can pass wherever a
 * (Boolean, Boolean) -> Unit callback is expected, so that both badges are updated in one call.
 */
package app.message.entrance;

import com.mivotec.study.module.message.MessageEntranceActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * 根据两个未读状态更新消息入口页面的红点：第一个状态交给系统消息红点，
 * 第二个状态为 true 时活动消息红点数设为 -1，否则设为 0。
 */
public final class MessageEntranceToggle extends Lambda<Unit> implements Function2<Boolean, Boolean, Unit> {
    private final MessageEntranceActivity activity;

    public MessageEntranceToggle(MessageEntranceActivity activity) {
        super(2);
        this.activity = activity;
    }

    public final void invoke(boolean systemHasRead, boolean activityHasRead) {
        MessageEntranceActivity.updateSystemBadge(activity, systemHasRead);
        activity.getActivityBadge().setBadgeNumber(activityHasRead ? -1 : 0);
    }

    /**
     * Unboxes both arguments and delegates to the primitive overload; a null Boolean would throw
     * while unboxing.
     */
    @Override
    public Unit invoke(Boolean systemHasRead, Boolean activityHasRead) {
        invoke(systemHasRead.booleanValue(), activityHasRead.booleanValue());
        return Unit.INSTANCE;
    }
}
