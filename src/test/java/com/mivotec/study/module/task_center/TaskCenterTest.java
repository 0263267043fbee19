/*
 * Checks claiming coins in the task center, which is reached from the Mine tab's top-left icon
 * through the sign screen. The signed-in account is linked to another account's invite code, and
 * the test checks that this finished task pays its coins once while an unfinished task cannot be
 * claimed.
 */
package com.mivotec.study.module.task_center;

import com.google.gson.JsonObject;
import com.mivotec.study.module.sign.SignActivity;

import org.junit.Test;

import app.databinding2.HolderViewLinearBase;
import app.databinding2.SignBindingImpl;
import testsupport.AppTest;
import testsupport.MineTab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The task center, opened from the sign-in screen: a finished task's coins claimed once. */
public class TaskCenterTest extends AppTest {

    /**
     * The Mine tab's top-left icon leads to the sign screen, and its sign icon leads to the task
     * center.
     */
    private static TaskCenterActivity open() throws Exception {
        MineTab.open().getBinding().topbar.iv_left.performClick();
        SignActivity sign = (SignActivity) startNext();
        ((SignBindingImpl) sign.getBinding()).signIcon.performClick();
        TaskCenterActivity tasks = (TaskCenterActivity) startNext();
        // The share count is filled in only once the task data has loaded, so that text marks the
        // screen as ready.
        waitUntil(() -> tasks.getBinding().shareCountText.getText().length() > 0);
        return tasks;
    }

    @Test
    public void claimsAFinishedTask() throws Exception {
        JsonObject parent = server.addAccount("13800000011", "x");
        JsonObject me = signIn("13800000012");
        // The server's own account record is changed after sign-in, so the invite task counts as
        // finished when the tasks load.
        me.addProperty("parent_invite_code", parent.get("invite_code").getAsString());

        HolderViewLinearBase binding = open().getBinding();
        assertEquals("+30", binding.parentInviteCodeCoinText.getText().toString());
        assertEquals("领取", binding.parentInviteCodeStatusText.getText().toString());
        assertEquals("每天0/3次", binding.shareCountText.getText().toString());
        // an unfinished task can't be claimed
        assertFalse(binding.userInfoStatusText.isClickable());
        // The click is still sent. The single receiveCoin request counted below shows that it
        // claimed nothing.
        binding.userInfoStatusText.performClick();

        binding.parentInviteCodeStatusText.performClick();
        waitUntil(() -> "已领取".equals(binding.parentInviteCodeStatusText.getText().toString()));
        // The coins land on the server record, which started with 0.
        assertEquals(30, me.get("coin").getAsInt());
        assertEquals(1, server.received.stream().filter("/task/receiveCoin"::equals).count());
        // A claimed task is no longer clickable, so it cannot be claimed a second time.
        assertFalse(binding.parentInviteCodeStatusText.isClickable());
    }
}
