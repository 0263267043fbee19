/*
 * Writes TestRecord objects into an ObjectBox store. The store gets a TestRecordCursor through the
 * nested Factory. put packs the record's fields into one native collect call and then stores the
 * returned id back on the record. Property ids come from TestRecord_, so the two files must agree
 * on them.
 */
package com.mivotec.study.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * CURSOR
 */
public final class TestRecordCursor extends Cursor<TestRecord> {
    
    // ID property
    public final static TestRecord_.TestRecordIdGetter ID_GETTER = TestRecord_.__ID_GETTER;
    
    /**
     * Property ids read from TestRecord_; for example, __ID_answer_right_count is 6. put pairs
     * each id with a value.
     */
    public final static int __ID_type = TestRecord_.type.id;
    public final static int __ID_difficulty_level = TestRecord_.difficulty_level.id;
    public final static int __ID_position = TestRecord_.position.id;
    public final static int __ID_answer_right_count = TestRecord_.answer_right_count.id;
    public final static int __ID_wrong_question_uuid_json = TestRecord_.wrong_question_uuid_json.id;
    
    
    public TestRecordCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, TestRecord_.__INSTANCE, boxStore);
    }
    
    @Override
    public final long getId(TestRecord entity) {
        return ID_GETTER.getId(entity);
    }
    
    @Override
    public final long put(TestRecord entity) {
        long __assignedId;
        
        String wrong_question_uuid_json = entity.getWrong_question_uuid_json();
        // A null string is sent with id 0, which marks the slot as unused, so the property is left
        // absent instead of written.
        int __id_wrong_question_uuid_json = wrong_question_uuid_json != null ? __ID_wrong_question_uuid_json : 0;
        
        // Flag 3 lets this single call both start and finish the write, where WrongQuestionCursor
        // passes 1 and then 2. An _id of 0 asks the store for a new id.
        __assignedId = collect313311(cursor, entity.get_id(), 3, __id_wrong_question_uuid_json, wrong_question_uuid_json, 0, null, 0, null, 0, null,
                __ID_type, entity.getType(),
                __ID_difficulty_level, entity.getDifficulty_level(),
                __ID_position, entity.getPosition(),
                __ID_answer_right_count, entity.getAnswer_right_count(),
                0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        
        // Writing the id back makes a later put of the same object update its row instead of
        // inserting another.
        entity.set_id(__assignedId);
        return __assignedId;
    }
    
    static public final class Factory implements CursorFactory<TestRecord> {
        @Override
        public Cursor<TestRecord> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new TestRecordCursor(tx, cursor, boxStore);
        }
    }
    
}
