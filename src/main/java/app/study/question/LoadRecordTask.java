package app.study.question;

import com.mivotec.study.bean.TestRecord;
import com.mivotec.study.bean.TestRecord_;
import com.mivotec.study.module.study.QuestionActivity;
import com.mivotec.study.module.study.QuestionActivity.LoadRecordRunnable;

import data.box.BoxRepository;
import app.databinding2.CardListBinding;
import app.startup.TestRecordCache;

import io.objectbox.query.QueryBuilder;

/**
 * Positions the card pager from the stored TestRecord that matches the activity's question type
 * and difficulty level.
 */
public final class LoadRecordTask implements Runnable {
    public final LoadRecordRunnable owner;

    public LoadRecordTask(LoadRecordRunnable loadRecordRunnable) {
        this.owner = loadRecordRunnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TestRecordCache.getInstance();
        int questionTypeOf = QuestionActivity.questionTypeOf(this.owner.this$0);
        int difficultyLevel = this.owner.this$0.getDifficultyLevel();
        QueryBuilder<TestRecord> builder = BoxRepository.getInstance().getTestRecordBox().query();
        // look up the saved record for this question type and difficulty level
        builder.equal(TestRecord_.type, questionTypeOf);
        builder.equal(TestRecord_.difficulty_level, difficultyLevel);
        TestRecord record = builder.build().findFirst();
        // With no record, or a saved position at or past questionList.size(), the pager gets 0 and
        // 0 is saved. With 10 questions, a stored 10 resets.
        if (record == null || record.getPosition() >= this.owner.this$0.questionList.size()) {
            ((CardListBinding) this.owner.this$0.getBinding()).vpQuestion.setCurrentItem(0);
            TestRecordCache.getInstance().saveRecordPosition(this.owner.this$0.getQuestionType(), this.owner.this$0.getDifficultyLevel(), 0);
            return;
        }
        ((CardListBinding) this.owner.this$0.getBinding()).vpQuestion.setCurrentItem(record.getPosition(), false);
    }
}
