/*
 * ObjectBox entity that records a composite test's uuid, difficulty level, current question type
 * and position, keyed by the _id that the store assigns.
 */
package com.mivotec.study.bean;

import io.objectbox.annotation.Entity;

@Entity
public final class CompositeTestRecord {

    public String composite_test_uuid = "";
    public int difficulty_level;
    public int current_question_type;
    public int position;

    public final String getComposite_test_uuid() {
        return this.composite_test_uuid;
    }

    public final void setComposite_test_uuid(String str) {
        this.composite_test_uuid = str;
    }

    public final int getDifficulty_level() {
        return this.difficulty_level;
    }

    public final void setDifficulty_level(int i) {
        this.difficulty_level = i;
    }

    public final int getCurrent_question_type() {
        return this.current_question_type;
    }

    public final void setCurrent_question_type(int i) {
        this.current_question_type = i;
    }

    public final int getPosition() {
        return this.position;
    }

    public final void setPosition(int i) {
        this.position = i;
    }

    /**
     * Zero marks an object not yet stored; CompositeTestRecordCursor.put writes the id returned by
     * the store back into this field.
     */
    public long _id;

    public final long get_id() {
        return this._id;
    }

    public final void set_id(long j) {
        this._id = j;
    }
}
