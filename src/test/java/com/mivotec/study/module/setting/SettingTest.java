/*
 * Exercises the settings rows reached from the Mine tab. It checks the cache size shown and
 * cleared, the version text, the about page's two links, the five-tap debug switch, and that the
 * update check, account removal and sign-out each start. Each test signs in, opens settings
 * through FeedbackTest.openSettings and works the binding's views directly.
 */
package com.mivotec.study.module.setting;

import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import com.mivotec.study.module.about.AboutUsActivity;
import com.mivotec.study.module.feedback.FeedbackTest;
import com.mivotec.study.module.remove_account.RemoveAccountEntranceActivity;

import org.junit.Test;

import java.time.Duration;

import java.io.File;
import java.io.FileOutputStream;

import app.config.AppConfig;
import app.databinding2.SettingBinding2;
import testsupport.AppTest;
import testsupport.MineTab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings from the Mine tab's menu: the cache, about, the debug gesture, and the account rows starting. */
public class SettingTest extends AppTest {

    @Test
    public void showsAndClearsTheCache() throws Exception {
        signIn("13800000081");
        File cached = new File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "images.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // 2 * 1024 * 1024 bytes is 2 MiB, which the row shows as "2.00MB"; after clearing, the
            // same row shows "0MB" and the file no longer exists.
            out.write(new byte[2 * 1024 * 1024]);
        }
        SettingActivity settings = FeedbackTest.openSettings();
        SettingBinding2 binding = (SettingBinding2) settings.getBinding();
        // The size is filled in after the screen opens, so the test waits for a non-empty text
        // before comparing.
        waitUntil(() -> binding.firstText.getText().length() > 0);
        assertEquals("2.00MB", binding.firstText.getText().toString());
        assertEquals("1.2.2", binding.secondText.getText().toString());
        binding.clearCacheLayout.performClick();
        waitUntil(() -> "0MB".equals(binding.firstText.getText().toString()));
        assertTrue(!cached.exists());
    }

    @Test
    public void aboutShowsTheVersionAndOpensTheAgreementAndPolicy() throws Exception {
        signIn("13800000082");
        ((SettingBinding2) FeedbackTest.openSettings().getBinding()).aboutUsLayout.performClick();
        AboutUsActivity about = (AboutUsActivity) startNext();
        assertTrue(texts(about.getWindow().getDecorView()).contains("DE教育 V1.2.2"));
        Spanned links = (Spanned) about.getBinding().firstText.getText();
        ClickableSpan[] spans = links.getSpans(0, links.length(), ClickableSpan.class);
        // Only spans with a non-empty range are clicked. The two started intents are joined into
        // one string, so the check does not depend on which link comes first.
        for (ClickableSpan span : spans) {
            if (links.getSpanEnd(span) > links.getSpanStart(span)) span.onClick(about.getBinding().firstText);
        }
        String pages = nextStarted().getStringExtra("h5_url") + " " + nextStarted().getStringExtra("h5_url");
        assertTrue(pages.contains("/de_user_agree.html") && pages.contains("/de_secret.html"));
    }

    @Test
    public void fiveQuickTitleTapsTurnDebuggingOn() throws Exception {
        signIn("13800000083");
        // debugEnabled is a static flag, so it is reset first; a value left on by an earlier test
        // would break the check inside the loop.
        AppConfig.debugEnabled = false;
        SettingActivity settings = FeedbackTest.openSettings();
        for (int i = 0; i < 5; i++) {
            // Checked before each tap, so the flag must stay off through taps one to four and turn
            // on only with the fifth.
            assertEquals(false, AppConfig.debugEnabled);
            settings.getBinding().topbar.getTitle().performClick();
            // the taps are 500 ms apart on the app's clock, the throttle's minimum
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        assertTrue(AppConfig.debugEnabled);
    }

    @Test
    public void updateCheckAccountRemovalAndSignOutStart() throws Exception {
        signIn("13800000084");
        SettingBinding2 binding = (SettingBinding2) FeedbackTest.openSettings().getBinding();
        binding.upgradeLayout.performClick();
        waitUntil(() -> server.received.contains("/app/checkUpdate"));
        binding.removeAccountLayout.performClick();
        assertEquals(RemoveAccountEntranceActivity.class.getName(), nextStarted().getComponent().getClassName());
        binding.logoutView.performClick();
        // Sign-out only asks for confirmation at this point; the dialog is left unanswered.
        assertTrue(texts(latestDialog().getWindow().getDecorView()).contains("确定要退出吗?"));
    }
}
