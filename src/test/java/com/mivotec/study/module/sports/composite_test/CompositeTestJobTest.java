/*
 * Walks a level-1 composite test from the sports tab through the level picker and entrance into
 * the question pages. It answers with helpers that fill the current page and then tap leftImage to
 * move on. The first test leaves after three answers, checks the draft the server stored under the
 * account's userid and "ct-1", and reopens the test to find it resumed. It then finishes through
 * the essay screen, which scores the result and removes the draft. The second test shows that an
 * unanswered page cannot be passed and that leaving before any answer sends no draft.
 */
package com.mivotec.study.module.sports.composite_test;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonObject;
import com.mivotec.study.module.sports.SportsTab;
import com.mivotec.study.module.study.SelectQuestionLevelActivity;
import com.mivotec.study.module.study.writing.Writing4CompositeTestActivity;
import com.mivotec.study.net_api.request.SubmitDraftRequest;

import org.junit.Test;

import app.databinding2.CompositeTestEntranceBinding;
import app.databinding2.LevelItemBinding;
import app.databinding2.LinearCardBinding;
import app.databinding2.QuadTextBindingBase;
import app.databinding2.QuestionOptionsBinding;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The composite test: answered page by page, left with its draft saved, resumed where it was left. */
public class CompositeTestJobTest extends SportsTab {

    /** Sports tab → composite test → level 1 → entrance → the test, loaded. */
    static CompositeTestActivity openLevelOne() throws Exception {
        // Each step takes the activity started by the tap before it, so the order is fixed: level
        // picker, first level's card, entrance button, then the test.
        tap(openSportsTab().selectLevelView);
        SelectQuestionLevelActivity levels = (SelectQuestionLevelActivity) startNext();
        View firstLevel = levels.getBinding().viewPager.pageViews.get(0);
        tap(((LevelItemBinding) DataBindingUtil.getBinding(firstLevel)).clickView);
        CompositeTestEntranceActivity entrance = (CompositeTestEntranceActivity) startNext();
        tap(((CompositeTestEntranceBinding) entrance.getBinding()).textView);
        CompositeTestActivity test = (CompositeTestActivity) startNext();
        // The test counts as loaded once the current page's view exists and the top bar's counter
        // text is non-empty.
        waitUntil(() -> test.getBinding().viewPager.pageViews.get(test.getBinding().viewPager.getCurrentItem()) != null
                && test.getBinding().topbar.getTv_right().getText().toString().length() > 0);
        return test;
    }

    static <T> T page(CompositeTestActivity test) {
        // The unchecked cast lets the caller choose the binding type; it throws ClassCastException
        // when the current page holds another kind of question.
        return (T) DataBindingUtil.getBinding(test.getBinding().viewPager.pageViews.get(test.getBinding().viewPager.getCurrentItem()));
    }

    static void choose(CompositeTestActivity test, int option) {
        QuestionOptionsBinding choice = page(test);
        // Option 0 taps A and option 1 taps B; any other index is out of the array's bounds.
        tap(new View[]{choice.optionsLayout.optionA, choice.optionsLayout.optionB}[option]);
        tap(test.getBinding().leftImage);
    }

    static void fillIn(CompositeTestActivity test, String answer) {
        LinearCardBinding card = page(test);
        ((EditText) card.container.getChildAt(0).findViewById(com.mivotec.study.R.id.etInputAnswer)).setText(answer);
        tap(test.getBinding().leftImage);
    }

    @Test
    public void answeredLeftWithItsDraftAndResumed() throws Exception {
        JsonObject account = signIn("13800000001");
        CompositeTestActivity test = openLevelOne();
        assertEquals("选择题", test.getBinding().topbar.getTitle().getText().toString());
        // The counter runs within one question type: two choice questions come first, then fill-in
        // questions, so one fill-in answer shows "2/2".
        assertEquals("1/2", test.getBinding().topbar.getTv_right().getText().toString());
        choose(test, 0);
        choose(test, 1);
        assertEquals("填空题", test.getBinding().topbar.getTitle().getText().toString());
        fillIn(test, "疑是地上霜");
        assertEquals("2/2", test.getBinding().topbar.getTv_right().getText().toString());

        // leaving asks first; "退出答题" saves the draft on the server and closes the test
        test.onBackPressed();
        // secondText is the exit dialog's button that leaves and saves the draft.
        tap(test.loadingDialog.binding.secondText);
        waitUntil(test::isFinishing);
        JsonObject draft = server.state.getAsJsonObject("composite_drafts")
                .getAsJsonObject(account.get("userid").getAsString()).getAsJsonObject("ct-1");
        // Group 1 of the draft holds the fill-in answers; its first question carries the typed
        // text as a one-element array.
        assertEquals("[\"疑是地上霜\"]", draft.getAsJsonArray("answers").get(1).getAsJsonObject()
                .getAsJsonArray("list").get(0).getAsJsonObject().get("answers").toString());

        // opened again, the test goes on at the first unanswered question with the answers kept
        CompositeTestActivity resumed = openLevelOne();
        assertEquals("填空题", resumed.getBinding().topbar.getTitle().getText().toString());
        assertEquals("2/2", resumed.getBinding().topbar.getTv_right().getText().toString());
        // The second choice answer "B" is back in the questions, so saved answers are loaded along
        // with the position.
        assertEquals("B", resumed.questions.get(1).getAnswer());
        fillIn(resumed, "举头望明月");
        assertEquals("判断题", resumed.getBinding().topbar.getTitle().getText().toString());
        choose(resumed, 0);
        assertEquals("作文题", resumed.getBinding().topbar.getTitle().getText().toString());

        // the writing question opens the typed essay with the draft of all the answers
        tap(((QuadTextBindingBase) page(resumed)).textViewFirst);
        Intent writing = nextStarted();
        assertEquals(Writing4CompositeTestActivity.class.getName(), writing.getComponent().getClassName());
        assertEquals("ct-1-w1", writing.getStringExtra("topic_uuid"));
        assertEquals(1, writing.getIntExtra("difficulty_level", 0));
        SubmitDraftRequest draftRequest = (SubmitDraftRequest) writing.getSerializableExtra("submit_draft_request");
        // The draft holds three answer groups; group 2's first answer is the "A" given by choosing
        // option 0 on the true-or-false page.
        assertEquals(3, draftRequest.getAnswers().size());
        assertTrue(draftRequest.getAnswers().get(2).getList().get(0).getAnswer().equals("A"));

        // the essay submitted there finishes the test: scored on the server, its draft gone
        Writing4CompositeTestActivity essay = start(Writing4CompositeTestActivity.class, writing);
        essay.getMBinding().etTitle.setText("我的假期");
        essay.getMBinding().etContent.setText("假期里我学会了游泳。");
        tap(essay.getMBinding().topbar.getTv_right());
        // withText finds the dialog's submit button by its text, which confirms the essay.
        tap(withText(latestDialog().getWindow().getDecorView(), "提交"));
        waitUntil(() -> server.state.getAsJsonArray("composite_results").size() == 1);
        JsonObject result = server.state.getAsJsonArray("composite_results").get(0).getAsJsonObject();
        assertEquals(100, result.get("score").getAsInt());
        assertEquals("假期里我学会了游泳。", result.getAsJsonObject("writing").getAsJsonObject("text").get("content").getAsString());
        // Once the result is stored, the account's draft map is empty, so nothing remains to
        // resume.
        assertTrue(server.state.getAsJsonObject("composite_drafts").getAsJsonObject(account.get("userid").getAsString()).size() == 0);
        waitUntil(() -> latestDialog() != null && texts(latestDialog().getWindow().getDecorView()).size() > 0);
    }

    @Test
    public void anUnansweredPageHoldsAndLeavingBeforeAnyAnswerSavesNothing() throws Exception {
        signIn("13800000011");
        CompositeTestActivity test = openLevelOne();
        // Tapping forward with no choice shows a toast and leaves the counter at "1/2".
        tap(test.getBinding().leftImage);
        assertEquals("请选择答案", toast());
        assertEquals("1/2", test.getBinding().topbar.getTv_right().getText().toString());

        test.onBackPressed();
        tap(test.loadingDialog.binding.secondText);
        assertTrue(test.isFinishing());
        settle(300);
        // Settling first lets a late request arrive; the draft submit path must be absent from the
        // log.
        assertFalse(server.received.contains("/athletics/submitSynthesizeDraft"));
    }
}
