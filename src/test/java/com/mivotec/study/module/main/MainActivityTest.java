/*
 * Launches the app through the splash screen as a returning user and checks the main screen's
 * behaviour. It covers tab switching, the forced and optional update dialogs against releases
 * published into the server state, the novice test redirect, resubmitting a stored novice level,
 * the notification prompt, the double-back exit and the push alias. Assertions check the shown
 * views, the intents started and the server's received paths and stored state.
 */
package com.mivotec.study.module.main;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.mivotec.study.module.novice_test.NorteRaEntranceActivity;
import com.mivotec.study.module.setting.SettingActivity;
import com.mivotec.study.module.splash.SplashActivity;
import com.umeng.message.PushAgent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.api.MmkvStore;
import app.databinding2.SettingBinding2;
import app.quiz.dialog.UpgradeDialog;
import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen: its tabs, the update check and download, the novice gate, prompts, back and push alias. */
public class MainActivityTest extends AppTest {

    /** Launches the app as a returning user (agreement accepted): splash opens the main screen. */
    private static MainActivity launch() {
        // With the agreement already accepted, splash goes on to the main screen; the intent it
        // started is checked and then used to start MainActivity.
        MmkvStore.getInstance().mmkv.putBoolean("is_agree_agreement", true);
        start(SplashActivity.class);
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        return start(MainActivity.class, main);
    }

    /**
     * Appends a release to the server's releases; forced is 1 or 0, and the package text becomes
     * the body of the downloaded update.apk.
     */
    private static void publish(String version, int forced) {
        JsonObject release = new JsonObject();
        release.addProperty("version", version);
        release.addProperty("forced", forced);
        release.addProperty("change_log", "修复了一些问题");
        release.addProperty("package", "package of " + version);
        server.state.getAsJsonArray("releases").add(release);
    }

    private static View decor(Dialog dialog) {
        return dialog.getWindow().getDecorView();
    }

    @Test
    public void mainShowsTheStudyTabFirstAndSwitchesToEachTab() {
        signIn("13800000001");
        MainActivity main = launch();
        assertTrue(main.studyFragment.isVisible());
        assertTrue(main.layoutArray[0].isSelected());
        String[] labels = {"学习", "竞技", "吐槽", "排行", "我的"};
        View bar = (View) main.layoutArray[0].getParent();
        // Visits tabs 1 to 4 and then returns to 0, so switching back to the first tab is checked
        // as well.
        for (int tab : new int[]{1, 2, 3, 4, 0}) {
            ((View) withText(bar, labels[tab]).getParent()).performClick();
            settle(100);
            for (int i = 0; i < 5; i++) {
                // For each tab only its own fragment is visible and only its own label is
                // selected; the message names the tab and the index that failed.
                assertEquals(labels[tab] + " tab, fragment " + i, i == tab, main.tabFragments[i].isVisible());
                assertEquals(labels[tab] + " tab, mark " + i, i == tab, withText(bar, labels[i]).isSelected());
            }
        }
    }

    @Test
    public void forcedUpdateCannotBeDismissedAndItsDownloadEndsInTheInstaller() throws Exception {
        publish("1.3.0", 1);
        signIn("13800000001");
        MainActivity main = launch();
        waitUntil(() -> latestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) latestDialog();
        assertTrue(texts(decor(dialog)).contains("修复了一些问题"));
        // Back does not close a forced update dialog.
        dialog.onBackPressed();
        settle(100);
        assertTrue(dialog.isShowing());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Confirming downloads the package and then starts the installer intent checked below.
        Intent install = nextStarted();
        // a forced download has no cancel button
        UpgradeDialog progress = main.progressDialog;
        assertTrue(progress.isForce);
        assertEquals(View.GONE, progress.tvConfirm.getVisibility());
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.mivotec.study.fileprovider", install.getData().getAuthority());
        File apk = new File(main.getCacheDir(), "update.apk");
        // The file holds exactly the package text published above, so the download came from this
        // release.
        assertEquals("package of 1.3.0", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
        assertEquals(100, progress.progressBar.getProgress());
        assertFalse(progress.isShowing());
        // the forced dialog comes back until the new version is installed
        assertTrue(latestDialog() instanceof AlertDialog && latestDialog() != dialog);
    }

    @Test
    public void optionalUpdateCanBeDeclinedAndSettingsSaysNewestWhenNoneIsNewer() throws Exception {
        // 1.2.3 is published as optional, with forced set to 0.
        publish("1.2.3", 0);
        signIn("13800000001");
        MainActivity main = launch();
        waitUntil(() -> latestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) latestDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        settle(200);
        assertFalse(dialog.isShowing());
        assertNull(main.progressDialog);
        // Declining downloads nothing: no progress dialog is created and no request is made under
        // /app/package/.
        assertFalse(server.received.stream().anyMatch(p -> p.startsWith("/app/package/")));

        // with nothing newer published, Mine > settings > check for update says so
        server.state.getAsJsonArray("releases").remove(1);
        ((View) withText((View) main.layoutArray[0].getParent(), "我的").getParent()).performClick();
        // The remove above takes out the release published at index 1, which leaves the one at
        // index 0 that is not newer; the wait lets the Mine fragment show its menu.
        waitUntil(() -> withText(main.mineFragment.getView(), "设置") != null);
        ((View) withText(main.mineFragment.getView(), "设置").getParent()).performClick();
        SettingActivity settings = (SettingActivity) startNext();
        ((SettingBinding2) settings.getBinding()).upgradeLayout.performClick();
        waitUntil(() -> "当前已是最新版本".equals(toast()));
    }

    @Test
    public void aNoviceAccountIsSentToTheNoviceTest() {
        JsonObject account = signIn("13800000001");
        account.addProperty("novice_test_is_show", 1);
        // Sets the novice flag both on the server account and on the local account, and the launch
        // then starts the novice test entrance.
        app.account.AccountManager.getInstance().setNorteRaIsShow(1);
        launch();
        assertEquals(NorteRaEntranceActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void anUnsentNoviceLevelIsSubmittedOnceAndCleared() {
        JsonObject account = signIn("13800000001");
        // the test was taken on this device, its result not yet received by the server
        account.addProperty("novice_test_is_show", 1);
        // A level of 3 is stored locally as not yet submitted.
        MmkvStore.getInstance().mmkv.putInt("un_submit_novice_level", 3);
        launch();
        waitUntil(() -> account.get("novice_level").getAsInt() == 3);
        // Once submitted, the key is removed, so reading it returns the default of -1.
        waitUntil(() -> MmkvStore.getInstance().mmkv.getInt("un_submit_novice_level", -1) == -1);
        // the next start has nothing left to send
        launch();
        settle(300);
        // Across both launches only one submit request was made.
        assertEquals(1, server.received.stream().filter("/novice/submitResult"::equals).count());
    }

    @Test
    public void withNotificationsOffThePromptOpensTheirSettings() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // With notifications turned off, the main screen shows a prompt to enable them.
        shadowOf(manager).setNotificationsEnabled(false);
        signIn("13800000001");
        launch();
        Dialog prompt = latestDialog();
        assertTrue(texts(decor(prompt)).contains("打开通知，您将更快收到消息"));
        withText(decor(prompt), "去打开").performClick();
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", nextStarted().getAction());
    }

    @Test
    public void backExitsOnlyWhenPressedTwiceWithinTwoSeconds() {
        signIn("13800000001");
        MainActivity main = launch();
        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertEquals("再按一次退出", toast());
        settle(2100);
        // More than two seconds have passed since the first press, so this press only starts a new
        // window and shows the toast again.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        settle(1000);
        // About 1000 ms after the previous press, inside the two-second window, so the activity
        // finishes.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void theSignedInUserIsThePushAlias() {
        // Clears the aliases so the one checked below must come from this launch.
        PushAgent.getInstance(RuntimeEnvironment.getApplication()).aliases.clear();
        JsonObject account = signIn("13800000002");
        launch();
        assertEquals(account.get("userid").getAsString(),
                PushAgent.getInstance(RuntimeEnvironment.getApplication()).aliases.get("userid"));
    }
}
