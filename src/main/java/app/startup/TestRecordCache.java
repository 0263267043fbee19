/*
 * Keeps quiz progress in a database box of TestRecord rows, each found by the pair of type and
 * difficulty level, holding a saved position, a right answer count and a JSON array of wrongly
 * answered question uuids. Every method runs the same first-match query on that pair, then reads
 * or writes the row it finds. saveRecordPosition is the only method here that creates a row; the
 * other writers do nothing without one, and the readers fall back to 0 or an empty list. The
 * instance is a lazily built singleton.
 */
package app.startup;

import android.text.TextUtils;

import c.w.Helpers;

import com.mivotec.study.bean.TestRecord;
import com.mivotec.study.bean.TestRecord_;

import data.box.BoxRepository;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.List;

/**
 *  题目 练习
 */
public final class TestRecordCache {

    public TestRecordCache() {
    }

    public TestRecordCache(DefaultConstructorMarker marker) {
    }

    public static final Lazy lazyInstance = Helpers.lazy(LazyThreadSafetyMode.SYNCHRONIZED, TestRecordCacheFactory.INSTANCE);

    public final static TestRecordCache getInstance() {
        return (TestRecordCache)lazyInstance.getValue();
    }


    /**
     * Deletes the matching row, if any. Afterwards incrementRightCount and addWrongQuestionUuid do
     * nothing for that pair until saveRecordPosition creates a new row.
     */
    public final void removeRecord(int type, int difficulty_level) {
        TestRecord record = BoxRepository.getInstance().getTestRecordBox().query()
                .equal(TestRecord_.type, type)
                .equal(TestRecord_.difficulty_level, difficulty_level).build()
                .findFirst();
        if (record != null) {
            BoxRepository.getInstance().getTestRecordBox().remove(record);

        }
    }

    /**
     * Upsert: a missing row is created with type and level set so later queries on the pair find
     * it. Then only the position changes before the row is written back, so an existing right
     * count and wrong list are kept.
     */
    public final void saveRecordPosition(int type, int difficulty_level, int position) {
        TestRecord record = (TestRecord) BoxRepository.getInstance().getTestRecordBox().query()
                .equal(TestRecord_.type, type)
                .equal(TestRecord_.difficulty_level, difficulty_level).build()
                .findFirst();
        if (record == null) {
            record = new TestRecord();
            record.setType(type);
            record.setDifficulty_level(difficulty_level);
        }
        record.setPosition(position);
        BoxRepository.getInstance().getTestRecordBox().put(record);
    }

    /**
     * Adds one to the stored count and returns the new value; for example, 4 becomes 5 and 5 is
     * returned. With no row nothing is stored and 0 is returned, the same value a row with no
     * right answers would give.
     */
    public final int incrementRightCount(int type, int difficulty_level) {
        TestRecord record = BoxRepository.getInstance().getTestRecordBox().query()
                .equal(TestRecord_.type, type)
                .equal(TestRecord_.difficulty_level, difficulty_level).build()
                .findFirst();
        if (record != null) {
            int rightCount = record.getAnswer_right_count() + 1;
            record.setAnswer_right_count(rightCount);
            BoxRepository.getInstance().getTestRecordBox().put(record);
            return rightCount;
        }
        return 0;
    }

    public final int getRightCount(int type, int difficulty_level) {
        TestRecord record = BoxRepository.getInstance().getTestRecordBox().query()
                .equal(TestRecord_.type, type)
                .equal(TestRecord_.difficulty_level, difficulty_level).build()
                .findFirst();
        if (record != null) return record.getAnswer_right_count();
       return 0;
    }

    /**
     * Parses the row's JSON into a uuid list. No row, empty JSON or a parse failure (stack trace
     * printed) each give a new empty list, so the result is never null.
     */
    public final List<String> getWrongQuestionUuids(int type, int difficulty_level) {
        TestRecord record = BoxRepository.getInstance().getTestRecordBox().query()
                .equal(TestRecord_.type, type)
                .equal(TestRecord_.difficulty_level, difficulty_level).build()
                .findFirst();
        List uuidList = null;
        if (record != null) {
            if (!TextUtils.isEmpty(record.getWrong_question_uuid_json())) {
                try {
                    uuidList = Helpers.parseJsonList(record.getWrong_question_uuid_json(), String.class);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        }
        if (uuidList == null) return new ArrayList();
        return uuidList;
    }

    /**
     * Adds a uuid to the row's list at most once. Empty JSON starts a one-item array; otherwise
     * the list is parsed, extended only if the uuid is absent, and written back as JSON. For
     * example, adding b to [a, b] stores [a, b] again. Without a row nothing is saved.
     */
    public final void addWrongQuestionUuid(int type, int difficulty_level, String question_uuid) {
        TestRecord record = BoxRepository.getInstance().getTestRecordBox().query()
                .equal(TestRecord_.type, type)
                .equal(TestRecord_.difficulty_level, difficulty_level).build()
                .findFirst();
        List uuidList;
        String uuidJson;
        if (record != null) {
            if (TextUtils.isEmpty(record.getWrong_question_uuid_json())) {
                uuidJson = "[\"" + question_uuid + "\"]";
                record.setWrong_question_uuid_json(uuidJson);
            } else {
                uuidList = Helpers.parseJsonList(record.getWrong_question_uuid_json(), String.class);
                if (!((ArrayList)uuidList).contains(question_uuid))
                    ((ArrayList)uuidList).add(question_uuid);
                uuidJson = Helpers.toJson(uuidList);
                record.setWrong_question_uuid_json(uuidJson);
            }
            BoxRepository.getInstance().getTestRecordBox().put(record);
        }
    }
}
