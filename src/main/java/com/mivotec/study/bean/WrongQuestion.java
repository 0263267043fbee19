/*
 * Stores a question record as an ObjectBox entity: type, difficulty, question text, the possible,
 * correct and entered answers as JSON strings, the chosen answer and an update time. Each call to
 * a list getter decodes the matching JSON string through JsonUtils. WrongQuestionCursor persists
 * only the strings and the scalar fields.
 */
package com.mivotec.study.bean;

import common.util.JsonUtils;

import io.objectbox.annotation.Entity;

import java.util.ArrayList;
import java.util.List;

@Entity
public final class WrongQuestion {
    /**
     * 0 until the store assigns an id; WrongQuestionCursor.put writes the assigned id back here.
     */
    public long _id;
    
    public int type;

    public int difficulty_level;
    
    /**
     * The string fields start empty, and their setters throw on null. They are public, though, so
     * a direct write can still leave null, and the cursor then leaves that property absent.
     */
    public String question_uuid = "";
    
    public String question = "";
    
    public String possible_answers_json = "";
    
    public String answer_json = "";
    
    public String input_answer_json = "";
    
    public String choose_answer = "";
    
    /**
     * The three list fields have no Property in WrongQuestion_, so put never stores them. Their
     * getters do not read them either; they decode the JSON strings instead.
     */
    public List<String> possible_answers = new ArrayList();
    
    public List<String> answer = new ArrayList();
    
    public List<String> input_answer= new ArrayList();
    
    public long update_ts;
    
    public final long get_id() {
        return this._id;
    }
    
    public final void set_id(long id) {
        this._id = id;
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
    
    public final String getQuestion_uuid() {
        return this.question_uuid;
    }
    
    public final void setQuestion_uuid(String question_uuid) {
        if(question_uuid == null)
            throw new IllegalArgumentException();

            this.question_uuid = question_uuid;
    }
    
    public final String getQuestion() {
        return this.question;
    }
    
    public final void setQuestion(String question) {
        if(question == null)
            throw new IllegalArgumentException();

        this.question = question;
    }
    
    public final String getPossible_answers_json() {
        return this.possible_answers_json;
    }
    
    public final void setPossible_answers_json(String possible_answers_json) {
        if(possible_answers_json == null)
            throw new IllegalArgumentException();

        this.possible_answers_json = possible_answers_json;
    }
    
    public final String getAnswer_json() {
        return this.answer_json;
    }
    
    public final void setAnswer_json(String answer_json) {
        if(answer_json == null)
            throw new IllegalArgumentException();

        this.answer_json = answer_json;
    }
    
    public final String getChoose_answer() {
        return this.choose_answer;
    }
    
    public final void setChoose_answer(String choose_answer) {
        if(choose_answer == null)
            throw new IllegalArgumentException();

        this.choose_answer = choose_answer;
    }
    
    /**
     * Built by parsing possible_answers_json with JsonUtils on each call. It follows that string,
     * not the possible_answers field set by setPossible_answers.
     */
    public final List<String> getPossible_answers() {
        List list = JsonUtils.parseJson2List(this.possible_answers_json, String.class);
        return list;
    }
    
    public final void setPossible_answers(List<String> possible_answers) {
        if(possible_answers == null)
            throw new IllegalArgumentException();

        this.possible_answers = possible_answers;
    }
    
    /**
     * Decoded from answer_json on each call, not read from the answer field.
     */
    public final List<String> getAnswer() {
        List list = JsonUtils.parseJson2List(this.answer_json, String.class);
        return list;
    }
    
    public final void setAnswer(List<String> answer) {
        if(answer == null)
            throw new IllegalArgumentException();
        this.answer = answer;
    }
    
    public final String getInput_answer_json() {
        return this.input_answer_json;
    }
    
    public final void setInput_answer_json(String input_answer_json) {
        if(input_answer_json == null)
            throw new IllegalArgumentException();

        this.input_answer_json = input_answer_json;
    }
    
    /**
     * Decoded from input_answer_json on each call, not read from the input_answer field.
     */
    public final List<String> getInput_answer() {
        List list = JsonUtils.parseJson2List(this.input_answer_json, String.class);
        return list;
    }
    
    public final void setInput_answer(List<String> input_answer) {
        if(input_answer == null)
            throw new IllegalArgumentException();

        this.input_answer = input_answer;
    }
    
    public final long getUpdate_ts() {
        return this.update_ts;
    }
    
    public final void setUpdate_ts(long update_ts) {
        this.update_ts = update_ts;
    }
}
