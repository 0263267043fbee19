/*
 * Restores the question pager to the saved position for the owning activity's question type and
 * difficulty level, reading it from the ObjectBox TestRecord box. If there is no record, or the
 * saved position is past the end of the question list, it shows the first question and stores
 * position 0 through TestRecordCache.
 */
package app.study.question;

import com.mivotec.study.bean.TestRecord;
import com.mivotec.study.bean.TestRecord_;
import com.mivotec.study.module.study.QuestionActivity;

import data.box.BoxRepository;
import app.databinding2.CardListBinding;
import app.startup.TestRecordCache;

import io.objectbox.query.QueryBuilder;

public final class LoadRecordTask implements Runnable {
    public final QuestionActivity owner;

    public LoadRecordTask(QuestionActivity loadRecordRunnable) {
        this.owner = loadRecordRunnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The returned instance is discarded.
        TestRecordCache.getInstance();
        int questionTypeOf = this.owner.getQuestionType();
        int difficultyLevel = this.owner.getDifficultyLevel();
        QueryBuilder<TestRecord> builder = BoxRepository.getInstance().getTestRecordBox().query();
        // look up the saved record for this question type and difficulty level
        builder.equal(TestRecord_.type, questionTypeOf);
        builder.equal(TestRecord_.difficulty_level, difficultyLevel);
        // Only the first match is used if several records share the same type and level.
        TestRecord record = builder.build().findFirst();
        // Example: with 20 questions, valid indices are 0 to 19, so a saved position of 20 is
        // reset to 0 and position 7 opens page 7.
        if (record == null || record.getPosition() >= this.owner.questionList.size()) {
            ((CardListBinding) this.owner.getBinding()).vpQuestion.setCurrentItem(0);
            // The reset is written back, so the next load finds an in-range position.
            TestRecordCache.getInstance().saveRecordPosition(this.owner.getQuestionType(), this.owner.getDifficultyLevel(), 0);
            return;
        }
        ((CardListBinding) this.owner.getBinding()).vpQuestion.setCurrentItem(record.getPosition(), false);
    }
}
