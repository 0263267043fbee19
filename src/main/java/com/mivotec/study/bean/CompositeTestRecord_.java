/*
 * ObjectBox metadata for CompositeTestRecord: names, entity id, the cursor factory, the id getter
 * and one Property per field, which queries and CompositeTestRecordCursor use to refer to fields
 * by id. The static block builds the properties after __INSTANCE exists, since each Property is
 * tied to that instance.
 */
package com.mivotec.study.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class CompositeTestRecord_ implements EntityInfo<CompositeTestRecord> {
    public static final String __DB_NAME = "CompositeTestRecord";
    /**
     * Must match the entity id in the store's model; getEntityId returns the same literal.
     */
    public static final int __ENTITY_ID = 5;
    public static final String __ENTITY_NAME = "CompositeTestRecord";
    public static final Class<CompositeTestRecord> __ENTITY_CLASS = CompositeTestRecord.class;
    public static final CursorFactory<CompositeTestRecord> __CURSOR_FACTORY = new CompositeTestRecordCursor.Factory();
    public static final CompositeTestRecordIdGetter __ID_GETTER = new CompositeTestRecordIdGetter();
    /**
     * Declared before the static block, so it is non-null when the properties below are built with
     * it.
     */
    public static final CompositeTestRecord_ __INSTANCE = new CompositeTestRecord_();
    public static final Property<CompositeTestRecord> _id;
    public static final Property<CompositeTestRecord> composite_test_uuid;
    public static final Property<CompositeTestRecord> difficulty_level;
    public static final Property<CompositeTestRecord> current_question_type;
    public static final Property<CompositeTestRecord> position;
    public static final Property<CompositeTestRecord>[] __ALL_PROPERTIES;
    public static final Property<CompositeTestRecord> __ID_PROPERTY;

    @Override
    public final String getDbName() {
        return "CompositeTestRecord";
    }

    @Override
    public final int getEntityId() {
        return 5;
    }

    @Override
    public final String getEntityName() {
        return "CompositeTestRecord";
    }

    @Override
    public final Class<CompositeTestRecord> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public final CursorFactory<CompositeTestRecord> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public final IdGetter<CompositeTestRecord> getIdGetter() {
        return __ID_GETTER;
    }

    public final Property<CompositeTestRecord> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public final Property<CompositeTestRecord>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    static {
        // Arguments are entity, ordinal, property id, type and name, followed for _id by an id
        // flag and the database name; the ordinal is the property's place in __ALL_PROPERTIES.
        _id = new Property<>(__INSTANCE, 0, 1, Long.TYPE, "_id", true, "_id");
        composite_test_uuid = new Property<>(__INSTANCE, 1, 2, String.class, "composite_test_uuid");
        // Property ids need not follow field order: difficulty_level is ordinal 2 but id 6, and
        // that id is the one the cursor's put sends.
        difficulty_level = new Property<>(__INSTANCE, 2, 6, Integer.TYPE, "difficulty_level");
        current_question_type = new Property<>(__INSTANCE, 3, 4, Integer.TYPE, "current_question_type");
        position = new Property<>(__INSTANCE, 4, 5, Integer.TYPE, "position");
        // The order here must agree with the ordinals given above.
        __ALL_PROPERTIES = new Property[]{_id, composite_test_uuid, difficulty_level, current_question_type, position};
        __ID_PROPERTY = _id;
    }

    public static final class CompositeTestRecordIdGetter implements IdGetter<CompositeTestRecord> {
        @Override
        public final long getId(CompositeTestRecord compositeTestRecord) {
            // Reads the id assigned by the store, which is zero for an object that has not been
            // put.
            return compositeTestRecord.get_id();
        }
    }
}
