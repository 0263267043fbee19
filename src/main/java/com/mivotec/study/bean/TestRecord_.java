/*
 * Describes the TestRecord entity to ObjectBox: its class, its name, entity id 3, its properties
 * and which one is the id. It also supplies the id getter and the factory that builds
 * TestRecordCursor. The cursor reads its property ids from the Property fields here, so changing
 * an id here changes what put writes.
 */
package com.mivotec.study.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class TestRecord_ implements EntityInfo<TestRecord> {
    
    
    public static final Class<TestRecord> __ENTITY_CLASS = TestRecord.class;
    public static final CursorFactory<TestRecord> __CURSOR_FACTORY = new TestRecordCursor.Factory();
    public static final TestRecord_.TestRecordIdGetter __ID_GETTER = new TestRecord_.TestRecordIdGetter();
    public static final String __DB_NAME = "TestRecord";

    public static final String __ENTITY_NAME = "TestRecord";
    public static final int __ENTITY_ID = 3;
    /**
     * Must stay above the Property fields, because static fields initialize in text order and each
     * Property built below would otherwise receive null.
     */
    public static final TestRecord_ __INSTANCE = new TestRecord_();
    

    /**
     * The arguments are the position in __ALL_PROPERTIES, the property id the cursor writes with,
     * the Java type and the name. Ids need not be consecutive: no property here uses 5.
     */
    public static final Property<TestRecord> type = new Property<>(__INSTANCE, 1, 2, int.class, "type");
    public static final Property<TestRecord> difficulty_level = new Property<>(__INSTANCE, 2, 3, int.class, "difficulty_level");
    public static final Property<TestRecord> position = new Property<>(__INSTANCE, 3, 4, int.class, "position");
    public static final Property<TestRecord> answer_right_count = new Property<>(__INSTANCE, 4, 6, int.class, "answer_right_count");
    public static final Property<TestRecord> wrong_question_uuid_json = new Property<>(__INSTANCE, 5, 7, String.class, "wrong_question_uuid_json");
    /**
     * The true marks _id as the id property, and ordinal 0 matches its first place in
     * __ALL_PROPERTIES.
     */
    public static final Property<TestRecord> _id = new Property<>(__INSTANCE, 0, 1, long.class, "_id", true, "_id");

    /**
     * Order follows each property's ordinal, from 0 for _id to 5 for wrong_question_uuid_json.
     */
    @SuppressWarnings("unchecked")
    public static final Property<TestRecord>[] __ALL_PROPERTIES = new Property[]{
            _id,
            type,
            difficulty_level,
            position,
            answer_right_count,
            wrong_question_uuid_json
    };
    public static final Property<TestRecord> __ID_PROPERTY = _id;
    
    public Class<TestRecord> getEntityClass() {
        return __ENTITY_CLASS;
    }
    
    public int getEntityId() {
        return __ENTITY_ID;
    }
    
    public String getEntityName() {
        return __ENTITY_NAME;
    }
    
    public String getDbName() {
        return __DB_NAME;
    }
    
    public Property<TestRecord>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }
    
    public Property<TestRecord> getIdProperty() {
        return __ID_PROPERTY;
    }

    public IdGetter<TestRecord> getIdGetter() {
        return  TestRecord_.__ID_GETTER;
    }

    public CursorFactory<TestRecord> getCursorFactory() {
        return TestRecord_.__CURSOR_FACTORY;
    }

    /**
     * Reads the id straight from the entity, so a record that put has never assigned reports 0
     * unless _id was set by hand.
     */
    public static final class TestRecordIdGetter implements IdGetter<TestRecord> {
        public long getId(TestRecord entity) {
            return entity.get_id();
        }
    }
}
