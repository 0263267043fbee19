/*
 * Tests the feedback screen that is opened from settings. The first test shows that text under 10
 * characters gets a toast and no /app/feedback request, while longer text is sent, closes the
 * screen and is stored by the server with an empty images list. The second test feeds a generated
 * PNG through the photo picker result, waits for the upload, and checks that the uploaded URL is
 * the one image sent with the feedback.
 */
package com.mivotec.study.module.feedback;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.google.gson.JsonObject;
import com.mivotec.study.R;
import com.mivotec.study.module.setting.SettingActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import app.databinding2.SettingBinding2;
import testsupport.AppTest;
import testsupport.MineTab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Feedback from settings: 10 to 200 characters, sent and kept by the server. */
public class FeedbackTest extends AppTest {

    /** The settings screen, opened from the Mine tab's menu. */
    public static SettingActivity openSettings() throws Exception {
        // Picks 设置 from the Mine tab's menu, then takes the activity that tap started.
        MineTab.menu(MineTab.open(), "设置");
        return (SettingActivity) startNext();
    }

    @Test
    public void refusesShortFeedbackAndSendsAValidOne() throws Exception {
        signIn("13800000051");
        ((SettingBinding2) openSettings().getBinding()).feedbackLayout.performClick();
        FeedbackActivity feedback = (FeedbackActivity) startNext();

        // Three characters is below the 10-character minimum.
        feedback.getMBinding().etFeedback.setText("太短了");
        feedback.getMBinding().topbar.getTv_right().performClick();
        assertEquals("宝贵意见至少10个字哦", toast());
        // Waits briefly so that a request, if one were sent, would have reached the server before
        // the check.
        settle(300);
        assertFalse(server.received.contains("/app/feedback"));

        String text = "做题页面的计时有时不准，希望修正一下。";
        feedback.getMBinding().etFeedback.setText(text);
        // The counter shows the text length over the 200 limit; this text has 19 characters, so it
        // reads 19/200.
        assertEquals(text.length() + "/200", feedback.getMBinding().titleText.getText().toString());
        feedback.getMBinding().topbar.getTv_right().performClick();
        waitUntil(feedback::isFinishing);
        assertEquals("提交成功", toast());
        JsonObject kept = server.state.getAsJsonObject("me").getAsJsonArray("feedback").get(0).getAsJsonObject();
        assertEquals(text, kept.get("content").getAsString());
        assertTrue(kept.getAsJsonArray("images").isEmpty());
    }

    @Test
    public void aPickedPhotoIsUploadedAndSentWithTheFeedback() throws Exception {
        signIn("13800000052");
        // Gives the app both storage permissions before the picker is used.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ((SettingBinding2) openSettings().getBinding()).feedbackLayout.performClick();
        FeedbackActivity feedback = (FeedbackActivity) startNext();
        settle(100);
        // The image cell of the grid's first child opens the dialog that offers picking from the
        // album.
        feedback.getMBinding().recyclerView.getChildAt(0).findViewById(R.id.ivImg).performClick();
        click(latestDialog().getWindow().getDecorView(), "从相册选择");
        settle(100);
        // Captures the picker intent so its result can be delivered by hand.
        ShadowActivity.IntentForResult pick = shadowOf(feedback).getNextStartedActivityForResult();
        File photo = new File(feedback.getCacheDir(), "screen.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Writes a real 200 by 300 PNG into the cache, so the returned file URI points to an
            // image that can be decoded.
            Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Returns the file as the picker's result, as the gallery would.
        shadowOf(feedback).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The list reaches 2 entries once the upload is done; the feedback then sends one image,
        // entry 0's URL.
        waitUntil(() -> feedback.netImageList.size() == 2);

        feedback.getMBinding().etFeedback.setText("上传截图时页面没有反应，请看截图。");
        feedback.getMBinding().topbar.getTv_right().performClick();
        waitUntil(feedback::isFinishing);
        JsonObject kept = server.state.getAsJsonObject("me").getAsJsonArray("feedback").get(0).getAsJsonObject();
        assertEquals(1, kept.getAsJsonArray("images").size());
        assertEquals(feedback.netImageList.get(0).getUrl(), kept.getAsJsonArray("images").get(0).getAsString());
        // The sent URL lies under the test server's upload/files/ path.
        assertTrue(kept.getAsJsonArray("images").get(0).getAsString().startsWith(server.baseUrl() + "upload/files/"));
    }
}
