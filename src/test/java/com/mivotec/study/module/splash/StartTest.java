/*
 * Covers the first launch. The splash shows the agreement dialog and reports one first open to the
 * server's stats, and agreeing starts the login screen and finishes the splash. A later launch
 * then skips the dialog and reports nothing more, while disagreeing finishes the splash without
 * starting anything.
 */
package com.mivotec.study.module.splash;

import com.mivotec.study.module.account.login.LoginActivity;

import org.junit.Test;

import app.quiz.dialog.AgreementDialog;
import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start path: splash, first-open report, agreement dialog, login screen. */
public class StartTest extends AppTest {

    private static AgreementDialog agreementDialog() {
        // The dialog appears after the splash has started, so the helper waits until the latest
        // dialog is an AgreementDialog before returning it.
        waitUntil(() -> latestDialog() instanceof AgreementDialog);
        return (AgreementDialog) latestDialog();
    }

    private static int firstOpens() {
        return server.state.getAsJsonObject("stats").get("first_opens").getAsInt();
    }

    @Test
    public void firstLaunchShowsTheAgreementAndReportsTheFirstOpen() {
        start(SplashActivity.class);
        assertTrue(texts(agreementDialog().getWindow().getDecorView()).contains("同意"));
        waitUntil(() -> firstOpens() == 1);
    }

    @Test
    public void agreeingOpensTheLoginScreenAndIsRemembered() {
        SplashActivity splash = start(SplashActivity.class);
        AgreementDialog dialog = agreementDialog();
        waitUntil(() -> firstOpens() == 1);
        dialog.binding.thirdText.performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The dialog is dismissed so the next launch's check on latestDialog does not find this
        // one.
        dialog.dismiss();

        // the next launch goes straight on, with no dialog and no second first-open report
        start(SplashActivity.class);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(latestDialog() instanceof AgreementDialog);
        assertEquals(1, firstOpens());
    }

    @Test
    public void disagreeingClosesTheApp() {
        SplashActivity splash = start(SplashActivity.class);
        agreementDialog().binding.secondText.performClick();
        assertTrue(splash.isFinishing());
        // Settling gives any delayed start time to happen before the test asserts that nothing was
        // started.
        settle(200);
        assertEquals(null, shadowOf(splash.getApplication()).getNextStartedActivity());
    }
}
