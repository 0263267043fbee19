/*
 * ObjectBox cursor that writes CompositeTestRecord objects. put packs the entity's four values,
 * each with its property id, into one native collect call and stores the returned id on the
 * object. The property ids are copied from CompositeTestRecord_ when the class loads, and the
 * nested Factory is what CompositeTestRecord_ hands to the store for creating cursors.
 */
package com.mivotec.study.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class CompositeTestRecordCursor extends Cursor<CompositeTestRecord> {

    @Override
    public final long getId(CompositeTestRecord compositeTestRecord) {
        return ID_GETTER.getId(compositeTestRecord);
    }

    @Override
    public final long put(CompositeTestRecord compositeTestRecord) {
        String composite_test_uuid = compositeTestRecord.getComposite_test_uuid();
        CompositeTestRecord compositeTestRecord2 = compositeTestRecord;
        // Each value is paired with its property id, for example uuid with 2 and difficulty_level
        // with 6. Unused slots get id 0, and a null uuid is also sent with id 0, like the unused
        // slots.
        long collect313311 = Cursor.collect313311(this.cursor, compositeTestRecord2.get_id(), 3, composite_test_uuid != null ? __ID_composite_test_uuid : 0, composite_test_uuid, 0, null, 0, null, 0, null, __ID_difficulty_level, compositeTestRecord.getDifficulty_level(), __ID_current_question_type, compositeTestRecord.getCurrent_question_type(), __ID_position, compositeTestRecord.getPosition(), 0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0d);
        // Writing the id back means a later put of the same object updates that object instead of
        // adding a new one.
        compositeTestRecord2.set_id(collect313311);
        return collect313311;
    }

    public static final CompositeTestRecord_.CompositeTestRecordIdGetter ID_GETTER = CompositeTestRecord_.__ID_GETTER;
    public static final int __ID_composite_test_uuid = CompositeTestRecord_.composite_test_uuid.id;
    public static final int __ID_difficulty_level = CompositeTestRecord_.difficulty_level.id;
    public static final int __ID_current_question_type = CompositeTestRecord_.current_question_type.id;
    public static final int __ID_position = CompositeTestRecord_.position.id;

    public CompositeTestRecordCursor(Transaction transaction, long j, BoxStore boxStore) {
        super(transaction, j, CompositeTestRecord_.__INSTANCE, boxStore);
    }

    public static final class Factory implements CursorFactory<CompositeTestRecord> {
        @Override
        public Cursor<CompositeTestRecord> createCursor(Transaction transaction, long j, BoxStore boxStore) {
            return new CompositeTestRecordCursor(transaction, j, boxStore);
        }
    }
}
