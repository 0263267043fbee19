/*
 * Describes the WrongQuestion entity to ObjectBox: its class, its name, entity id 4, its ten
 * properties with the id property, the id getter and the factory for WrongQuestionCursor. The
 * cursor reads its property ids from the Property fields here, so changing an id here changes what
 * put writes.
 */
package com.mivotec.study.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class WrongQuestion_ implements EntityInfo<WrongQuestion> {
    
    
    public static final Class<WrongQuestion> __ENTITY_CLASS = WrongQuestion.class;
    public static final CursorFactory<WrongQuestion> __CURSOR_FACTORY = new WrongQuestionCursor.Factory();
    public static final WrongQuestion_.WrongQuestionIdGetter __ID_GETTER = new WrongQuestion_.WrongQuestionIdGetter();
    public static final String __DB_NAME = "WrongQuestion";

    public static final String __ENTITY_NAME = "WrongQuestion";
    public static final int __ENTITY_ID = 4;
    /**
     * Kept above the Property fields, because static fields initialize in text order and each
     * Property is built with __INSTANCE.
     */
    public static final WrongQuestion_ __INSTANCE = new WrongQuestion_();
    

    /**
     * The constructor arguments are ordinal, property id, Java type and name. Ordinals run 0 to 9
     * in __ALL_PROPERTIES order, but ids do not: choose_answer is 9, update_ts 8, answer_json 10
     * and input_answer_json 11, and no property uses 7.
     */
    public static final Property<WrongQuestion> type = new Property<>(__INSTANCE, 1, 2, int.class, "type");
    public static final Property<WrongQuestion> difficulty_level = new Property<>(__INSTANCE, 2, 3, int.class, "difficulty_level");
    public static final Property<WrongQuestion> question_uuid = new Property<>(__INSTANCE, 3, 4, String.class, "question_uuid");
    public static final Property<WrongQuestion> question = new Property<>(__INSTANCE, 4, 5, String.class, "question");
    public static final Property<WrongQuestion> possible_answers_json = new Property<>(__INSTANCE, 5, 6, String.class, "possible_answers_json");
    public static final Property<WrongQuestion> answer_json = new Property<>(__INSTANCE, 6, 10, String.class, "answer_json");
    public static final Property<WrongQuestion> input_answer_json = new Property<>(__INSTANCE, 7, 11, String.class, "input_answer_json");
    public static final Property<WrongQuestion> choose_answer = new Property<>(__INSTANCE, 8, 9, String.class, "choose_answer");
    public static final Property<WrongQuestion> update_ts = new Property<>(__INSTANCE, 9, 8, long.class, "update_ts");
    /**
     * The true marks this as the id property, stored under the name _id.
     */
    public static final Property<WrongQuestion> _id = new Property<>(__INSTANCE, 0, 1, long.class, "_id", true, "_id");

    /**
     * Order matches the ordinals, so _id sits at index 0 and update_ts at index 9.
     */
    @SuppressWarnings("unchecked")
    public static final Property<WrongQuestion>[] __ALL_PROPERTIES = new Property[]{
            _id,
            type,
            difficulty_level,
            question_uuid,
            question,
            possible_answers_json,
            answer_json,
            input_answer_json,
            choose_answer,
            update_ts
    };
    public static final Property<WrongQuestion> __ID_PROPERTY = _id;
    
    public Class<WrongQuestion> getEntityClass() {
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
    
    public Property<WrongQuestion>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }
    
    public Property<WrongQuestion> getIdProperty() {
        return __ID_PROPERTY;
    }

    public IdGetter<WrongQuestion> getIdGetter() {
        return  WrongQuestion_.__ID_GETTER;
    }

    public CursorFactory<WrongQuestion> getCursorFactory() {
        return WrongQuestion_.__CURSOR_FACTORY;
    }

    /**
     * Returns _id directly, so it reads 0 for an object that put has never assigned, unless _id
     * was set by hand.
     */
    public static final class WrongQuestionIdGetter implements IdGetter<WrongQuestion> {
        public long getId(WrongQuestion entity) {
            return entity.get_id();
        }
    }
}
