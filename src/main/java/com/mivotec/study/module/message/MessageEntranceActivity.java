/*
 * Shows two message rows, each with its own unread badge. initViews binds a QBadgeView to the text
 * view of each row, and initListeners opens the system or activity message list from the matching
 * container. Every onResume asks UnreadMessageChecker again, through a MessageEntranceToggle built
 * on this activity. updateSystemBadge and getActivityBadge reach the badges, which stay null until
 * initViews has run.
 */
package com.mivotec.study.module.message;

import android.content.Intent;

import com.mivotec.study.R;
import com.mivotec.study.base.BaseZMActivity;
import com.mivotec.study.module.message.activity_message.ActivityMessageActivity;
import com.mivotec.study.module.message.system_message.SystemMessageActivity;

import app.databinding2.TwoContainerBindingBase;
import app.message.entrance.MessageEntranceToggle;
import app.startup.UnreadMessageChecker;
import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * 消息入口：系统消息与活动消息两行，各带未读红点（每次回到此页时向服务器查询）。
 */
public final class MessageEntranceActivity extends BaseZMActivity<TwoContainerBindingBase> {
    public Badge systemBadge;
    public Badge activityBadge;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_entrance;
    }

    @Override
    public void initViews() {
        // The system badge sits on the top row's topic view and the activity badge on the title
        // view.
        systemBadge = new QBadgeView(this).bindTarget(getBinding().topic);
        activityBadge = new QBadgeView(this).bindTarget(getBinding().title);
    }

    @Override
    public void initListeners() {
        getBinding().topContainer.setOnClickListener(v -> startActivity(new Intent(this, SystemMessageActivity.class)));
        getBinding().bottomContainer.setOnClickListener(v -> startActivity(new Intent(this, ActivityMessageActivity.class)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The query runs on every resume rather than once, so the badges follow anything read
        // while a message list was open.
        UnreadMessageChecker.getInstance().checkUnread(new MessageEntranceToggle(this));
    }

    /**
     * There is nothing to reload here; the counts come from onResume.
     */
    @Override
    public void retry() {
    }

    public Badge getActivityBadge() {
        return activityBadge;
    }

    /** A dot on the system messages row while some are unread. */
    public static void updateSystemBadge(MessageEntranceActivity activity, boolean unread) {
        // -1 means unread and 0 means none; in QBadgeView a negative number draws a plain dot and
        // 0 hides the badge.
        activity.systemBadge.setBadgeNumber(unread ? -1 : 0);
    }
}
