package com.mivotec.study.module.feedback;

import com.google.gson.JsonObject;
import com.mivotec.study.module.setting.SettingActivity;

import org.junit.Test;

import app.databinding2.SettingBinding2;
import testsupport.AppTest;
import testsupport.MineTab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Feedback from settings: 10 to 200 characters, sent and kept by the server. */
public class FeedbackTest extends AppTest {

    /** The settings screen, opened from the Mine tab's menu. */
    public static SettingActivity openSettings() throws Exception {
        MineTab.menu(MineTab.open(), "设置");
        return (SettingActivity) startNext();
    }

    @Test
    public void refusesShortFeedbackAndSendsAValidOne() throws Exception {
        signIn("13800000051");
        ((SettingBinding2) openSettings().getBinding()).feedbackLayout.performClick();
        FeedbackActivity feedback = (FeedbackActivity) startNext();

        feedback.getMBinding().etFeedback.setText("太短了");
        feedback.getMBinding().topbar.getTv_right().performClick();
        assertEquals("宝贵意见至少10个字哦", MineTab.toast());
        settle(300);
        assertFalse(server.received.contains("/app/feedback"));

        String text = "做题页面的计时有时不准，希望修正一下。";
        feedback.getMBinding().etFeedback.setText(text);
        assertEquals(text.length() + "/200", feedback.getMBinding().titleText.getText().toString());
        feedback.getMBinding().topbar.getTv_right().performClick();
        waitUntil(feedback::isFinishing);
        assertEquals("提交成功", MineTab.toast());
        JsonObject kept = server.state.getAsJsonObject("me").getAsJsonArray("feedback").get(0).getAsJsonObject();
        assertEquals(text, kept.get("content").getAsString());
        assertTrue(kept.getAsJsonArray("images").isEmpty());
    }
}
