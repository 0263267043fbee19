/*
 * Tests the daily sign-in reached from the Mine tab. openSign opens the sign screen through the
 * top-left icon and waits for its info to load, and signRequests counts the "/user/sign" calls in
 * the server's request log. The tests check that a day is signed once, on the device and on the
 * server, even from a stale screen. They also check that claiming the one-day streak reward adds
 * coins and records shown on the coin page.
 */
package com.mivotec.study.module.sign;

import android.app.Activity;

import com.mivotec.study.module.mine.MineFragment;
import com.mivotec.study.module.study_coin.StudyCoinActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.stream.Collectors;

import app.databinding2.FragmentMineBinding;
import app.databinding2.SignBindingImpl;
import testsupport.AppTest;
import testsupport.MineTab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Daily sign-in from the Mine tab: signing once a day, streak rewards paid in coins. */
public class SignTest extends AppTest {

    private static SignActivity openSign(MineFragment mine) throws Exception {
        mine.getBinding().topbar.iv_left.performClick();
        SignActivity sign = (SignActivity) startNext();
        // signInfoResponse being set on the binding marks that the sign info has arrived; the
        // button text means nothing before that.
        waitUntil(() -> sign.getBinding().signInfoResponse != null);
        return sign;
    }

    private static long signRequests() {
        // Only exact path matches count, so each sign request adds one.
        return server.received.stream().filter("/user/sign"::equals).count();
    }

    @Test
    public void signsInOnceADay() throws Exception {
        signIn("13800000001");
        SignActivity sign = openSign(MineTab.open());
        assertEquals("签到", sign.getBinding().signButton.getText().toString());

        sign.getBinding().signButton.performClick();
        waitUntil(() -> "已签到".equals(sign.getBinding().signButton.getText().toString()));
        assertEquals("1天", ((SignBindingImpl) sign.getBinding()).continuousDaysText.getText().toString());
        assertEquals("1天", ((SignBindingImpl) sign.getBinding()).cumulativeDaysText.getText().toString());

        // a second tap sends nothing; the day stays counted once
        settle(600);
        sign.getBinding().signButton.performClick();
        settle(300);
        assertEquals(1, signRequests());
        // A fresh screen loads its state again, so "已签到" here shows the day is stored on the
        // server and not only on the first screen.
        SignActivity again = start(SignActivity.class);
        waitUntil(() -> again.getBinding().signInfoResponse != null);
        assertEquals("已签到", again.getBinding().signButton.getText().toString());
    }

    @Test
    public void theServerRefusesASecondSignInTheSameDay() throws Exception {
        signIn("13800000002");
        // Both screens load the same unsigned state. Signing from the second leaves the first
        // stale, so its tap reaches the server, is refused with a toast, and its button stays
        // "签到".
        SignActivity stale = start(SignActivity.class);
        waitUntil(() -> stale.getBinding().signInfoResponse != null);
        SignActivity other = start(SignActivity.class);
        waitUntil(() -> other.getBinding().signInfoResponse != null);
        other.getBinding().signButton.performClick();
        waitUntil(() -> "已签到".equals(other.getBinding().signButton.getText().toString()));

        stale.getBinding().signButton.performClick();
        waitUntil(() -> "今天已经签到过了".equals(toast()));
        assertEquals("签到", stale.getBinding().signButton.getText().toString());
    }

    @Test
    public void aStreakRewardPaysCoinsWithARecord() throws Exception {
        signIn("13800000003");
        MineFragment mine = MineTab.open();
        SignActivity sign = openSign(mine);
        sign.getBinding().signButton.performClick();
        waitUntil(() -> "已签到".equals(sign.getBinding().signButton.getText().toString()));
        settle(100);
        // the 1-day reward turned blue and is claimed with a tap; the 3-day one is still out of reach
        assertTrue(texts(sign.getBinding().recyclerView.getChildAt(0)).contains("奖励5DE"));
        // The second reward row's streak is not reached, so tapping it must send nothing; only the
        // first row's tap claims, and the claim path appears once in the log.
        sign.getBinding().recyclerView.getChildAt(1).performClick();
        sign.getBinding().recyclerView.getChildAt(0).performClick();
        waitUntil(() -> texts(sign.getBinding().recyclerView.getChildAt(0)).contains("已领5DE"));
        settle(300);
        assertEquals(1, server.received.stream().filter("/user/receiveContinuousSignReward"::equals).count());

        // back on the Mine tab the coins (2 for the day, 5 for the streak) show, and the coin page lists the records
        sign.finish();
        // onResume is called directly so the Mine tab refreshes its coin total after the sign
        // screen closes.
        mine.onResume();
        waitUntil(() -> "7DE".equals(mine.getBinding().firstText.getText().toString()));
        ((FragmentMineBinding) mine.getBinding()).layoutStudyCoin.performClick();
        StudyCoinActivity coins = (StudyCoinActivity) startNext();
        waitUntil(() -> texts(coins.getWindow().getDecorView()).toString().contains("学币"));
        coins.getBinding().topbar.getTv_right().performClick();
        Activity records = startNext();
        waitUntil(() -> texts(records.getWindow().getDecorView()).contains("+5"));
        // The record texts containing "签到" come newest first, so the streak reward claimed after
        // the daily sign-in is listed above it.
        assertEquals(Arrays.asList("连续签到1天奖励", "每日签到"), texts(records.getWindow().getDecorView()).stream()
                .filter(t -> t.contains("签到")).collect(Collectors.toList()));
    }
}
