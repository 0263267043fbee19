package com.mivotec.study.module.message;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.mivotec.study.R;
import com.mivotec.study.module.message.system_message.SystemMessageActivity;
import com.mivotec.study.module.task_center.TaskCenterActivity;

import org.junit.Test;

import data.box.BoxRepository;
import testsupport.AppTest;
import testsupport.MineTab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Messages from the Mine tab: the entrance with its unread dots, system messages opened and deleted. */
public class MessageTest extends AppTest {

    private static RecyclerView rows(SystemMessageActivity activity) {
        return activity.getBinding().listHolder.getSmartRecyclerView().getRecyclerView();
    }

    private static boolean unreadSystemMessages() {
        return app.api.MmkvStore.getInstance().mmkv.getBoolean("is_has_unread_system_msg", false);
    }

    @Test
    public void opensAndDeletesASystemMessage() throws Exception {
        signIn("13800000031");
        MineTab.open().getBinding().topbar.getIv_right2().performClick();
        MessageEntranceActivity entrance = (MessageEntranceActivity) startNext();
        waitUntil(() -> unreadSystemMessages());
        entrance.getBinding().topContainer.performClick();
        SystemMessageActivity messages = (SystemMessageActivity) startNext();
        waitUntil(() -> rows(messages).getChildCount() == 2);
        assertTrue(texts(rows(messages)).contains("新手手册已更新，快来看看吧。"));

        // a tap opens the message's screen
        rows(messages).getChildAt(0).findViewById(R.id.res_right_text).performClick();
        Intent opened = nextStarted();
        assertEquals(TaskCenterActivity.class.getName(), opened.getComponent().getClassName());

        // a long press asks, then deletes the message from the list and the store
        rows(messages).getChildAt(1).findViewById(R.id.res_right_text).performLongClick();
        click(latestDialog().getWindow().getDecorView(), "删除");
        waitUntil(() -> rows(messages).getChildCount() == 1);
        assertEquals(1, BoxRepository.getInstance().getSystemMessageBox().count());

        // they were handed over once: the entrance's dot is gone and a new visit shows the kept one
        server.received.clear();
        entrance.onResume();
        waitUntil(() -> server.received.contains("/v2/user/unreadNewsCount"));
        settle(200);
        assertFalse(unreadSystemMessages());
        SystemMessageActivity again = start(SystemMessageActivity.class);
        waitUntil(() -> rows(again).getChildCount() == 1);
    }
}
