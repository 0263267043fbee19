/*
 * ObjectBox entity for one test record, keyed by _id. It holds the test type, difficulty level,
 * position, right-answer count and a JSON string of wrong question uuids. Every field here has a
 * column in MyObjectBox.buildEntityTestRecord. The int fields default to 0, and the JSON string
 * starts empty and rejects null through its setter.
 */
package com.mivotec.study.bean;

import kotlin.jvm.internal.Intrinsics;

import io.objectbox.annotation.Entity;

/**
 * 测试记录
 */
@Entity
public final class TestRecord {
    /**
     * A value of 0 marks a record that has not yet been stored.
     */
    public long _id;
    /**
     * 测试类型
     */
    public int type;
    /**
     * 难度级别
     */
    public int difficulty_level;
    /**
     * 所在位置
     */
    public int position;
    /**
     * 答对次数
     */
    public int answer_right_count;
    public String wrong_question_uuid_json = "";

    public final long get_id() {
        return this._id;
    }

    public final void set_id(long _id) {
        this._id = _id;
    }

    public final int getType() {
        return this.type;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final int getDifficulty_level() {
        return this.difficulty_level;
    }

    public final void setDifficulty_level(int difficulty_level) {
        this.difficulty_level = difficulty_level;
    }

    public final int getPosition() {
        return this.position;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final int getAnswer_right_count() {
        return this.answer_right_count;
    }

    public final void setAnswer_right_count(int answer_right_count) {
        this.answer_right_count = answer_right_count;
    }

    public final String getWrong_question_uuid_json() {
        return this.wrong_question_uuid_json;
    }

    public final void setWrong_question_uuid_json(String wrong_question_uuid_json) {
        Intrinsics.checkParameterIsNotNull(wrong_question_uuid_json, "<set-?>");
        this.wrong_question_uuid_json = wrong_question_uuid_json;
    }

    public TestRecord() {
        super();
        // Repeats the field's empty-string initialiser, so wrong_question_uuid_json is non-null
        // for every instance made by this constructor.
        this.wrong_question_uuid_json = "";
    }


}
