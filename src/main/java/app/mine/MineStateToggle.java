/*
 * A Kotlin two-argument function object that combines two unread flags into the visibility of the
 * mine fragment's message badge.
 */
package app.mine;

import com.mivotec.study.module.mine.MineFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * 两个未读状态中任一为 true 时，显示“我的”页面的消息徽章，否则隐藏。
 */
public final class MineStateToggle extends Lambda<Unit> implements Function2<Boolean, Boolean, Unit> {
    private final MineFragment fragment;

    public MineStateToggle(MineFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    /**
     * Unboxes both arguments and delegates. For example, (false, true) shows the badge and (false,
     * false) hides it.
     */
    @Override
    public Unit invoke(Boolean prevHasUnreadState, Boolean currHasUnreadState) {
        invoke(prevHasUnreadState.booleanValue(), currHasUnreadState.booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean prevHasUnreadState, boolean currHasUnreadState) {
        MineFragment.setBadgeVisible(fragment, prevHasUnreadState || currHasUnreadState);
    }
}
