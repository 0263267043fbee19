/*
 * Writes WrongQuestion objects into an ObjectBox store. put splits the write across two native
 * calls: four strings go through collect400000, then the remaining two strings, the long and the
 * two ints go through collect313311, which returns the id. The nested Factory lets the store
 * create this cursor, and the property ids come from WrongQuestion_.
 */
package com.mivotec.study.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * CURSOR
 */
public final class WrongQuestionCursor extends Cursor<WrongQuestion> {
    
    // ID property
    public final static WrongQuestion_.WrongQuestionIdGetter ID_GETTER = WrongQuestion_.__ID_GETTER;
    
    /**
     * Property ids from WrongQuestion_; for example, __ID_update_ts is 8 and __ID_answer_json is
     * 10. put pairs each with a value.
     */
    public final static int __ID_type = WrongQuestion_.type.id;
    public final static int __ID_difficulty_level = WrongQuestion_.difficulty_level.id;
    public final static int __ID_question_uuid = WrongQuestion_.question_uuid.id;
    public final static int __ID_question = WrongQuestion_.question.id;
    public final static int __ID_possible_answers_json = WrongQuestion_.possible_answers_json.id;
    public final static int __ID_answer_json = WrongQuestion_.answer_json.id;
    public final static int __ID_input_answer_json = WrongQuestion_.input_answer_json.id;
    public final static int __ID_choose_answer = WrongQuestion_.choose_answer.id;
    public final static int __ID_update_ts = WrongQuestion_.update_ts.id;
    
    
    
    public WrongQuestionCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, WrongQuestion_.__INSTANCE, boxStore);
    }
    
    @Override
    public final long getId(WrongQuestion entity) {
        return ID_GETTER.getId(entity);
    }
    
    @Override
    public final long put(WrongQuestion entity) {
        long __assignedId;
        
        String question_uuid = entity.getQuestion_uuid();
        // A null string is given id 0, so its slot is skipped and the property stays absent.
        int __id_question_uuid = question_uuid != null ? __ID_question_uuid : 0;
        String question = entity.getQuestion();
        int __id_question = question != null ? __ID_question : 0;
        String possible_answers_json = entity.getPossible_answers_json();
        int __id_possible_answers_json = possible_answers_json != null ? __ID_possible_answers_json : 0;
        String answer_json = entity.getAnswer_json();
        int __id_answer_json = answer_json != null ? __ID_answer_json : 0;
        
        // Flag 1 opens a multi-call write. Id 0 is passed here because the real id goes only with
        // the closing call, so this call must come before collect313311.
        collect400000(cursor, 0, 1, __id_question_uuid, question_uuid, __id_question, question,
                __id_possible_answers_json, possible_answers_json, __id_answer_json, answer_json);
        
        String input_answer_json = entity.getInput_answer_json();
        int __id_input_answer_json = input_answer_json != null ? __ID_input_answer_json : 0;
        String choose_answer = entity.getChoose_answer();
        int __id_choose_answer = choose_answer != null ? __ID_choose_answer : 0;
        
        // Flag 2 completes the write begun above. It carries _id (0 asks for a new id), update_ts
        // in the long slot, and type and difficulty_level in int slots. The store returns the id
        // it used.
        __assignedId = collect313311(cursor, entity.get_id(), 2, __id_input_answer_json, input_answer_json, __id_choose_answer, choose_answer, 0, null, 0, null,
                __ID_update_ts, entity.getUpdate_ts(),
                __ID_type, entity.getType(),
                __ID_difficulty_level, entity.getDifficulty_level(),
                0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        
        // Writing the id back makes a later put of this object update its row rather than insert
        // another.
        entity.set_id(__assignedId);
        return __assignedId;
    }

    static public final class Factory implements CursorFactory<WrongQuestion> {
        @Override
        public Cursor<WrongQuestion> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new WrongQuestionCursor(tx, cursor, boxStore);
        }
    }
    
}
