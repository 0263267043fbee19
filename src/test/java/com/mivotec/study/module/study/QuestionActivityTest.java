/*
 * Drives the study tab's question practice. openLevels picks one of the four entry types on the
 * main screen, and levelPage and tapLevel reach a level's page and its start button. openLevel
 * waits until the question screen has its questions. The tests answer through choose and fillIn,
 * then check the result card, the server's study_results and account level, and the local
 * wrong-question box that wrongBook reads. signInAtLevel raises an account's level on the server
 * record and also in the app's saved account, so that levels above the first can be opened.
 */
package com.mivotec.study.module.study;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.gson.JsonObject;
import com.mivotec.study.R;
import com.mivotec.study.bean.AccountBean;
import com.mivotec.study.bean.WrongQuestion;
import com.mivotec.study.module.main.MainActivity;
import com.mivotec.study.module.sports.composite_test.CompositeTestEntranceActivity;
import com.mivotec.study.module.study.writing.WritingEntranceActivity;
import com.mivotec.study.module.wrong_question_collect.WrongQuestionActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import app.account.AccountManager;
import app.databinding2.StudyEntryBinding;
import app.quiz.dialog.OptionsDialog;
import data.box.BoxRepository;
import stubserver.StubServer;
import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Study: the level list, a level's questions, its result, the wrong answers filed, progress kept. */
public class QuestionActivityTest extends AppTest {

    /** Signs in with the account already at a level, on the server and in the app. */
    private static JsonObject signInAtLevel(String phone, int level) {
        // The level is written into the server's account object. The app's saved account is then
        // rebuilt as an AccountBean from StubServer.visible(account), so both sides agree on the
        // level.
        JsonObject account = signIn(phone);
        account.addProperty("level", level);
        AccountManager.getInstance().saveAccount(StubServer.GSON.fromJson(StubServer.visible(account), AccountBean.class));
        return account;
    }

    /** Opens the main screen and taps the study tab's entry (0 choice, 1 fill-in, 2 true/false, 3 writing). */
    private static SelectQuestionLevelActivity openLevels(int entry) {
        MainActivity main = start(MainActivity.class);
        StudyEntryBinding binding = main.studyFragment.getBinding();
        // The array order follows the entry numbers in the doc comment, so entry 3 clicks
        // expertLayout.
        LinearLayout[] entries = {binding.beginnerLayout, binding.intermediateLayout, binding.advancedLayout, binding.expertLayout};
        entries[entry].performClick();
        Intent next = nextStarted();
        assertEquals(SelectQuestionLevelActivity.class.getName(), next.getComponent().getClassName());
        return start(SelectQuestionLevelActivity.class, next);
    }

    private static View levelPage(SelectQuestionLevelActivity levels, int level) {
        // Levels start at 1 and pages at 0, so level 2 is page 1. The switch is made without
        // animation, and the 100 ms settle comes before the page view is read.
        levels.getBinding().viewPager.setCurrentItem(level - 1, false);
        settle(100);
        return levels.getBinding().viewPager.pageViews.get(level - 1);
    }

    /** Taps the level's start button and returns what it opened. */
    private static Intent tapLevel(SelectQuestionLevelActivity levels, int level) {
        // tv_21d is the start view on each level page. What it starts is returned as an intent,
        // not launched.
        levelPage(levels, level).findViewById(R.id.tv_21d).performClick();
        return nextStarted();
    }

    private static QuestionActivity openLevel(SelectQuestionLevelActivity levels, int level) {
        QuestionActivity questions = start(QuestionActivity.class, tapLevel(levels, level));
        waitUntil(() -> !questions.questionList.isEmpty());
        return questions;
    }

    private static String title(QuestionActivity questions) {
        return questions.getBinding().topbar.getTitle().getText().toString();
    }

    private static View page(QuestionActivity questions, int index) {
        // Question pages are found by the tag prefix plus their 0-based index, so index 0 is the
        // first question.
        return questions.getBinding().vpQuestion.findViewWithTag("specialTestTagPrefix" + index);
    }

    /** Taps option 1-4 (A-D) of question index and lets the screen move on. */
    private static void choose(QuestionActivity questions, int index, int option) {
        // Option 1 maps to imageLayout1 (A), so option 2 is B. The 1200 ms settle gives the screen
        // time to move on to the next question or to the result.
        int[] ids = {R.id.imageLayout1, R.id.imageLayout2, R.id.imageLayout3, R.id.imageLayout4};
        page(questions, index).findViewById(ids[option - 1]).performClick();
        settle(1200);
    }

    /** Types the fill-in answer of question index and submits it. */
    private static List<String> fillIn(QuestionActivity questions, int index, String answer) {
        // The texts are captured 300 ms after submitting, before the further 1000 ms in which the
        // screen moves on. So the returned list still holds this question's verdict.
        View page = page(questions, index);
        ((EditText) page.findViewById(R.id.etInputAnswer)).setText(answer);
        page.findViewById(R.id.tvSubmitAnswer).performClick();
        settle(300);
        List<String> shown = texts(page);
        settle(1000);
        return shown;
    }

    private static List<WrongQuestion> wrongBook() {
        return BoxRepository.getInstance().getWrongQuestionBox().getAll();
    }

    @Test
    public void aLevelRunEndsInItsResultAndFilesTheWrongAnswer() {
        JsonObject account = signIn("13800000011");
        SelectQuestionLevelActivity levels = openLevels(0);
        assertEquals("选择题", levels.getBinding().topbar.getTitle().getText().toString());
        assertTrue(texts(levelPage(levels, 2)).contains("完成一星练习后解锁"));
        QuestionActivity questions = openLevel(levels, 1);
        assertEquals("1/3", title(questions));

        // B, A, A on the three level-1 choice questions gives two right and one wrong. The result
        // shows 66, since 2 of 3 is 66.7 dropped to 66. The wrong one, q1-1-2, is filed with A as
        // the chosen answer.
        choose(questions, 0, 2);
        choose(questions, 1, 1);
        assertEquals("3/3", title(questions));
        choose(questions, 2, 1);
        waitUntil(() -> questions.resultShown);
        assertEquals(Arrays.asList("正确率(%)", "66", "共3题，答对2题，答错1题", "查看错题", "继续答题"), texts(questions.getBinding().cvQuestion));
        // the server recorded the finished level and raised the account to it
        assertEquals(1, server.state.getAsJsonArray("study_results").size());
        assertEquals(1, account.get("level").getAsInt());

        // tv1 is the result card's wrong-answers link, and it opens the wrong-question book.
        questions.getBinding().tv1.performClick();
        Intent next = nextStarted();
        assertEquals(WrongQuestionActivity.class.getName(), next.getComponent().getClassName());
        WrongQuestionActivity book = start(WrongQuestionActivity.class, next);
        waitUntil(() -> book.questions.size() == 1);
        assertEquals("q1-1-2", book.questions.get(0).getQuestion_uuid());
        assertEquals("A", book.questions.get(0).getChoose_answer());
        assertEquals("1/1", book.getMBinding().topbar.getTitle().getText().toString());
        assertTrue(texts(book.getMBinding().vpQuestion).contains("一年有几个季节？"));
    }

    @Test
    public void fillInAnswersAreCheckedIgnoringCaseAndOuterBlanks() {
        signInAtLevel("13800000012", 1);
        QuestionActivity questions = openLevel(openLevels(1), 2);

        // Only the second answer, 10 against 100, is wrong. " Apple " is accepted despite its
        // outer blanks, so the level ends two right and one wrong.
        assertTrue(fillIn(questions, 0, "海").contains("答案正确"));
        assertTrue(fillIn(questions, 1, "10").contains("答案错误，正确答案为：100"));
        // the last answer is checked after the level is submitted
        assertTrue(fillIn(questions, 2, " Apple ").contains("答案正确"));
        waitUntil(() -> questions.resultShown);
        assertTrue(texts(questions.getBinding().cvQuestion).contains("共3题，答对2题，答错1题"));
        // The wrong fill-in entry keeps the typed text as a one-element input_answer list.
        assertEquals(1, wrongBook().size());
        assertEquals("q2-2-2", wrongBook().get(0).getQuestion_uuid());
        assertEquals(Arrays.asList("10"), wrongBook().get(0).getInput_answer());
    }

    @Test
    public void progressIsRestoredAfterLeavingAndReopening() {
        signIn("13800000013");
        SelectQuestionLevelActivity levels = openLevels(2);
        QuestionActivity first = openLevel(levels, 1);
        choose(first, 0, 1);
        assertEquals("2/3", title(first));
        // Back asks for confirmation. The dialog's second text is the option that leaves, and it
        // finishes the screen with one answer already given.
        first.onBackPressed();
        OptionsDialog dialog = (OptionsDialog) latestDialog();
        dialog.binding.secondText.performClick();
        assertTrue(first.isFinishing());

        QuestionActivity again = openLevel(levels, 1);
        settle(200);
        // Reopening the same level resumes at page 1, the second question. The earlier right
        // answer plus the two given now make 100, with 3 right and 0 wrong.
        assertEquals(1, again.getBinding().vpQuestion.getCurrentItem());
        assertEquals("2/3", title(again));
        choose(again, 1, 2);
        choose(again, 2, 1);
        waitUntil(() -> again.resultShown);
        // the right answer given before leaving still counts
        assertEquals(Arrays.asList("100", "3", "0"), Arrays.asList(again.getBinding().tvPrecisionRate.getText().toString(),
                again.getBinding().tvRightCount.getText().toString(), again.getBinding().tvWrongCount.getText().toString()));
    }

    @Test
    public void nineRightOfTenOffersTheNextLevel() {
        signInAtLevel("13800000015", 1);
        QuestionActivity questions = openLevel(openLevels(0), 2);
        // Ten answers to the level-2 choice questions with nine right give 90. The result card
        // then offers the next level through tv2.
        int[] answers = {1, 1, 2, 3, 2, 1, 2, 2, 3, 1};
        for (int i = 0; i < answers.length; i++) {
            choose(questions, i, answers[i]);
        }
        waitUntil(() -> questions.resultShown);
        assertEquals(Arrays.asList("正确率(%)", "90", "答对：", "9", "答错：", "1", "鉴于你在本星级练习取得优异成绩\n快去下一个星级答题吧~", "继续答题", "下一星级答题"),
                texts(questions.getBinding().cvQuestion));

        questions.getBinding().tv2.performClick();
        Intent next = nextStarted();
        assertEquals(QuestionActivity.class.getName(), next.getComponent().getClassName());
        // The next level keeps question_type 1, the choice type opened here, with difficulty_level
        // 3. The current screen finishes as the next one starts.
        assertEquals(Arrays.asList(1, 3), Arrays.asList(next.getIntExtra("question_type", 0), next.getIntExtra("difficulty_level", 0)));
        assertTrue(questions.isFinishing());
    }

    @Test
    public void writingAndCompositeTestLevelsOpenTheirScreensWithTheLevel() {
        signIn("13800000014");
        // Entry 3 is writing. Its level start opens the writing entrance instead of questions,
        // passing difficulty_level 1.
        Intent writing = tapLevel(openLevels(3), 1);
        assertEquals(WritingEntranceActivity.class.getName(), writing.getComponent().getClassName());
        assertEquals(1, writing.getIntExtra("difficulty_level", 0));

        // The is_composite_test extra turns the level list into the composite test. Its start
        // button opens the composite test entrance.
        SelectQuestionLevelActivity composite = start(SelectQuestionLevelActivity.class,
                new Intent().putExtra("is_composite_test", true));
        assertEquals("综合测试", composite.getBinding().topbar.getTitle().getText().toString());
        Intent test = tapLevel(composite, 1);
        assertEquals(CompositeTestEntranceActivity.class.getName(), test.getComponent().getClassName());
        assertEquals(1, test.getIntExtra("difficulty_level", 0));
    }
}
