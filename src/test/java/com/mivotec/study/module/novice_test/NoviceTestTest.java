/*
 * Drives the novice placement test through the real activities. An account flagged to see the test
 * signs in, the main screen forwards to the entrance, and the entrance opens the test with six
 * questions loaded. Answers are tapped on the pager's pages with settle pauses between them. The
 * checks cover the beat-rate text, the result view, the level parked in MMKV under
 * un_submit_novice_level, and the stub server's account fields after the level is sent. The cases
 * are a run ending on a wrong answer, a first question left to time out, and a level left unsent
 * until the next start.
 */
package com.mivotec.study.module.novice_test;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.mivotec.study.R;
import com.mivotec.study.bean.AccountBean;
import com.mivotec.study.module.main.MainActivity;

import org.junit.Test;

import java.time.Duration;
import java.util.Arrays;

import app.account.AccountManager;
import app.api.MmkvStore;
import app.databinding2.CardGridBaseParent;
import app.quiz.dialog.ShareDialog;
import androidx.databinding.DataBindingUtil;
import stubserver.StubServer;
import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The novice test: questions against the clock, the beat rate, the result and the level sent. */
public class NoviceTestTest extends AppTest {

    /** Signs in with an account that has not taken the novice test yet. */
    private static JsonObject signInNovice(String phone) {
        JsonObject account = signIn(phone);
        // Setting the flag on the stub account alone would not reach the app. The account is also
        // converted through StubServer.visible into an AccountBean and saved in AccountManager, so
        // the locally held account carries the flag as well.
        account.addProperty("novice_test_is_show", 1);
        AccountManager.getInstance().saveAccount(StubServer.GSON.fromJson(StubServer.visible(account), AccountBean.class));
        return account;
    }

    /** From the main screen's gate through the entrance to the test with its questions loaded. */
    private static NorteRaActivity openTest() {
        start(MainActivity.class);
        // The main screen is expected to start the entrance; the captured intent is replayed to
        // build that activity.
        Intent next = nextStarted();
        assertEquals(NorteRaEntranceActivity.class.getName(), next.getComponent().getClassName());
        NorteRaEntranceActivity entrance = start(NorteRaEntranceActivity.class, next);
        entrance.getBinding().firstText.performClick();
        NorteRaActivity test = start(NorteRaActivity.class, nextStarted());
        // Questions load asynchronously, so the test waits until all six are present before any
        // answer is tapped.
        waitUntil(() -> test.questions.size() == 6);
        return test;
    }

    /** Taps option 1-4 (A-D) of question index. */
    private static void answer(NorteRaActivity test, int index, int option) {
        // Each pager page is bound as CardGridBaseParent; option is 1-based, so option 2 taps
        // tvOptionB.
        CardGridBaseParent page = DataBindingUtil.getBinding(test.getBinding().vpQuestion.pageViews.get(index));
        TextView[] options = {page.tvOptionA, page.tvOptionB, page.tvOptionC, page.tvOptionD};
        options[option - 1].performClick();
    }

    private static int pendingLevel() {
        // -1 is the default when nothing is pending, which the tests read as "the level has been
        // sent".
        return MmkvStore.getInstance().mmkv.getInt("un_submit_novice_level", -1);
    }

    @Test
    public void aNoviceTestRunsToItsResultAndSendsTheLevel() {
        JsonObject account = signInNovice("13800000031");
        NorteRaActivity test = openTest();
        answer(test, 0, 2);
        settle(200);
        assertEquals("击败了10%的同学", test.getBinding().tvBeatRate.getText().toString());
        // 200 ms plus 1000 ms gives the same 1200 ms gap used after the later answers, so each
        // next question is showing before it is tapped.
        settle(1000);
        answer(test, 1, 3);
        settle(1200);
        answer(test, 2, 1);
        settle(1200);
        // the fourth question (four stars) is answered wrong: the test ends there
        answer(test, 3, 2);
        settle(1200);
        // The accuracy of 50 matches 3 correct answers out of the six questions loaded.
        assertEquals(Arrays.asList("测试完成", "正确率(%)", "50", "答对题数", "3", "你的水平达到四星，击败了30%的同学", "开始学习", "分享成绩"),
                texts(test.getBinding().holderView));
        assertEquals(4, pendingLevel());

        // fifthText opens the share dialog, and fourthText leaves the result and finishes the
        // test.
        test.findViewById(R.id.fifthText).performClick();
        assertTrue(latestDialog() instanceof ShareDialog);
        latestDialog().dismiss();

        test.findViewById(R.id.fourthText).performClick();
        waitUntil(test::isFinishing);
        // Leaving the result sends the level: the stub account now holds novice_level 4 with the
        // show flag cleared, the pending entry is gone, and the local account no longer asks for
        // the test.
        assertEquals(4, account.get("novice_level").getAsInt());
        assertEquals(0, account.get("novice_test_is_show").getAsInt());
        assertEquals(-1, pendingLevel());
        assertFalse(AccountManager.getInstance().isNorteRaShow());
    }

    @Test
    public void aTimedOutFirstQuestionShowsTheStartViewAndSendsLevelZero() {
        JsonObject account = signInNovice("13800000032");
        NorteRaActivity test = openTest();
        // Idling the main looper for 17 seconds lets the first question's timer run out with no
        // answer tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(17));
        assertTrue(texts(test.getBinding().holderView).contains("第一题没有答对"));
        test.findViewById(R.id.fourthText).performClick();
        waitUntil(test::isFinishing);
        // A timed-out first question sends level zero and clears the show flag, just as a finished
        // run does.
        assertEquals(0, account.get("novice_level").getAsInt());
        assertEquals(0, account.get("novice_test_is_show").getAsInt());
    }

    @Test
    public void aLevelLeftUnsentIsSentAtTheNextStart() {
        JsonObject account = signInNovice("13800000033");
        NorteRaActivity test = openTest();
        answer(test, 0, 1);
        settle(1200);
        // One answered question leaves level 1 pending; finishing the activity directly skips the
        // result buttons that would send it.
        assertEquals(1, pendingLevel());
        test.finish();

        // answering hid the test for this account, so the next start sends the level instead
        start(MainActivity.class);
        waitUntil(() -> account.get("novice_test_is_show").getAsInt() == 0);
        assertEquals(1, account.get("novice_level").getAsInt());
        // The pending entry is cleared separately from the server update, so it is waited for on
        // its own.
        waitUntil(() -> pendingLevel() == -1);
    }
}
