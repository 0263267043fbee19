/*
 * Exercises the wrong-question book on local storage. The helpers file wrong choice questions
 * straight into WrongQuestionStore, and the test then walks from the entrance to the level list
 * and into one level's pager. It deletes the current question and then the whole level. The level
 * list stays alive behind the book, and its counts are checked after each deletion.
 */
package com.mivotec.study.module.wrong_question_collect;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.mivotec.study.R;
import com.mivotec.study.bean.WrongQuestion;
import com.mivotec.study.net_api.response.Question;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import app.api.StudyHelpers;
import app.quiz.dialog.DeleteWrongDialog;
import app.startup.WrongQuestionStore;
import data.box.BoxRepository;
import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The wrong-question book: levels with their counts, paging through one level, deleting. */
public class WrongQuestionBookTest extends AppTest {

    /** Files a choice question answered with B, as a wrong answer during a level run does. */
    private static void fileWrongChoice(String uuid, int level) {
        // The question's correct option list is ["A"], and it is filed with "B" as the given
        // answer.
        Question question = new Question(uuid, "题目" + uuid, Arrays.asList("甲", "乙", "丙", "丁"), Arrays.asList("A"), 0);
        question.setType(1);
        question.setDifficulty_level(level);
        WrongQuestionStore.getInstance().saveWrongQuestion(StudyHelpers.helper.toWrongChoiceQuestion(question, "B"));
    }

    /**
     * Levels are numbered from 1, so level n sits at index n - 1 in both the list and the adapter.
     */
    private static String countOf(WrongQuestionSelectLevelActivity levels, int level) {
        return levels.levels.get(level - 1).getTvLevelDesc();
    }

    private static void tapLevel(WrongQuestionSelectLevelActivity levels, int level) {
        View row = levels.getMBinding().vpQuestionLevel.findViewHolderForAdapterPosition(level - 1).itemView;
        row.findViewById(R.id.cvView).performClick();
    }

    private static void delete(WrongQuestionActivity book, boolean all) {
        book.getMBinding().topbar.getTv_right().performClick();
        DeleteWrongDialog dialog = (DeleteWrongDialog) latestDialog();
        // The dialog first selects the current question or the whole level, and secondText_2b1
        // then confirms. The settle lets the deletion and the refreshes run.
        dialog.getWindow().getDecorView().findViewById(all ? R.id.rlDeleteAllWrongQuestion : R.id.rlDeleteCurrentWrongQuestion).performClick();
        dialog.getWindow().getDecorView().findViewById(R.id.secondText_2b1).performClick();
        settle(200);
    }

    @Test
    public void deletingWrongQuestionsUpdatesTheLevelCount() {
        signIn("13800000021");
        fileWrongChoice("w1", 1);
        fileWrongChoice("w2", 1);
        fileWrongChoice("w4", 1);
        fileWrongChoice("w3", 2);

        WrongQuestionEntranceActivity entrance = start(WrongQuestionEntranceActivity.class);
        entrance.getMBinding().entryOne.performClick();
        WrongQuestionSelectLevelActivity levels = start(WrongQuestionSelectLevelActivity.class, nextStarted());
        // The level list always has six rows, whether or not a level has wrong questions.
        waitUntil(() -> levels.levels.size() == 6);
        // Level 1 has w1, w2 and w4, level 2 has w3, and level 3 has none.
        assertEquals(Arrays.asList("3道错题", "1道错题", "暂无错题"), Arrays.asList(countOf(levels, 1), countOf(levels, 2), countOf(levels, 3)));

        // an empty level says so and opens nothing
        tapLevel(levels, 3);
        assertEquals("没有错题~", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toastText)).getText().toString());
        // An empty level only shows the toast and starts no activity.
        assertEquals(null, shadowOf(levels.getApplication()).getNextStartedActivity());

        tapLevel(levels, 1);
        Intent next = nextStarted();
        assertEquals(1, next.getIntExtra("question_type", 0));
        assertEquals(1, next.getIntExtra("difficulty_level", 0));
        WrongQuestionActivity book = start(WrongQuestionActivity.class, next);
        waitUntil(() -> book.questions.size() == 3);
        // The pages follow filing order (w1, w2, w4), so page index 1 shows w2 and the title reads
        // index + 1 over the size, "2/3".
        book.getMBinding().vpQuestion.setCurrentItem(1, false);
        assertEquals("2/3", book.getMBinding().topbar.getTitle().getText().toString());

        // the page shown is now the next question, and the title says so
        delete(book, false);
        // After w2 is deleted, w4 moves up to index 1, so the title becomes "2/2".
        assertEquals("2/2", book.getMBinding().topbar.getTitle().getText().toString());
        assertEquals(Arrays.asList("w1", "w4"), Arrays.asList(book.questions.get(0).getQuestion_uuid(), book.questions.get(1).getQuestion_uuid()));
        // The level list behind the book already shows the new count.
        assertEquals("2道错题", countOf(levels, 1));

        delete(book, true);
        // Deleting all of a level leaves nothing to show, so the book finishes.
        assertTrue(book.isFinishing());
        assertEquals("暂无错题", countOf(levels, 1));
        assertEquals("1道错题", countOf(levels, 2));
        // Only the level-2 question is left in the box.
        assertEquals(Arrays.asList("w3"), Arrays.asList(BoxRepository.getInstance().getWrongQuestionBox().getAll().get(0).getQuestion_uuid()));
    }
}
