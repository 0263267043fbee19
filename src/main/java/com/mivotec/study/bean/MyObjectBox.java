/*
 * Describes the stored schema for four ObjectBox entities and returns a store builder set up with
 * it. builder() calls getModel(), which runs the four buildEntity methods in turn on one
 * ModelBuilder, records the highest entity and index ids, and serialises the whole model to bytes.
 * builder() then registers each entity's info object alongside those bytes. Every entity and
 * property carries an id paired with a long uid, and these pairs decide how the model lines up
 * with data already in the store.
 */
package com.mivotec.study.bean;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;
import io.objectbox.model.PropertyType;

public class MyObjectBox {

    /**
     * Each entity built in getModel() has a matching entity() registration here. Both lists must
     * be edited together whenever an entity is added or removed.
     */
    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(CompositeTestRecord_.__INSTANCE);
        builder.entity(SystemMessage_.__INSTANCE);
        builder.entity(TestRecord_.__INSTANCE);
        builder.entity(WrongQuestion_.__INSTANCE);
        return builder;
    }

    /**
     * Entity ids are fixed inside each buildEntity method, so the call order does not change them.
     * lastEntityId(6, …) repeats SystemMessage's id, the highest in use here; ids 1 and 2 belong
     * to no entity in this model. lastRelationId(0, 0L) matches the absence of relations.
     */
    public static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();

        buildEntityCompositeTestRecord(modelBuilder);
        buildEntitySystemMessage(modelBuilder);
        buildEntityTestRecord(modelBuilder);
        buildEntityWrongQuestion(modelBuilder);

        modelBuilder.lastEntityId(6, 7037170030701736069L);
        modelBuilder.lastIndexId(2, 3145163849770543350L);
        modelBuilder.lastRelationId(0, 0L);
        return modelBuilder.build();
    }

    /**
     * Property ids need not follow declaration order. Here difficulty_level has id 6 and id 3 is
     * unused, and lastPropertyId(6, …) repeats the highest id and its uid.
     */
    public static void buildEntityCompositeTestRecord(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("CompositeTestRecord");
        entityBuilder.id(5, 6058831583731796314L).lastPropertyId(6, 8523701819524080973L);
        entityBuilder.flags(1);
        // In every entity here, _id is the only property given flags 1, and it is the Long key.
        // Flags 4 appears only on the primitive Int and Long columns and never on String ones.
        entityBuilder.property("_id", PropertyType.Long)
                .id(1, 738973732680336372L).flags(1);
        entityBuilder.property("composite_test_uuid", PropertyType.String)
                .id(2, 7939471518374485546L);
        entityBuilder.property("difficulty_level", PropertyType.Int)
                .id(6, 8523701819524080973L).flags(4);
        entityBuilder.property("current_question_type", PropertyType.Int)
                .id(4, 8091120112390037129L).flags(4);
        entityBuilder.property("position", PropertyType.Int)
                .id(5, 1153615075639641718L).flags(4);
        entityBuilder.entityDone();
    }

    /**
     * Uses ids 1, 2, 6, 8, 9, 11, 12 and 13, leaving 3, 4, 5, 7 and 10 unused; lastPropertyId 13
     * is local_android_json's id. The entity class's isUnread, h5_page_params and local_android
     * fields have no property here, so only the two *_json strings reach the store.
     */
    public static void buildEntitySystemMessage(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("SystemMessage");
        entityBuilder.id(6, 7037170030701736069L).lastPropertyId(13, 857292850102429221L);
        entityBuilder.flags(1);
        entityBuilder.property("_id", PropertyType.Long)
                .id(1, 6965516032127306321L).flags(1);
        entityBuilder.property("uuid", PropertyType.String)
                .id(6, 1236715102131266361L);
        entityBuilder.property("content", PropertyType.String)
                .id(2, 5883059322364061808L);
        entityBuilder.property("create_time", PropertyType.Long)
                .id(8, 6609405072450566026L).flags(4);
        entityBuilder.property("timeStr", PropertyType.String)
                .id(9, 3656764113861990014L);
        entityBuilder.property("h5_page_params_json", PropertyType.String)
                .id(12, 6051534226571971914L);
        entityBuilder.property("local_android_json", PropertyType.String)
                .id(13, 857292850102429221L);
        entityBuilder.property("target_page_type", PropertyType.Int)
                .id(11, 2674401406464355244L).flags(4);
        entityBuilder.entityDone();
    }

    /**
     * Property ids 1 to 7 are used except 5, and lastPropertyId 7 points at
     * wrong_question_uuid_json.
     */
    public static void buildEntityTestRecord(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("TestRecord");
        entityBuilder.id(3, 482732628720773291L).lastPropertyId(7, 6595925972599853288L);
        entityBuilder.flags(1);
        entityBuilder.property("_id", PropertyType.Long)
                .id(1, 6391606946121943297L).flags(1);
        entityBuilder.property("type", PropertyType.Int)
                .id(2, 455344798996297941L).flags(4);
        entityBuilder.property("difficulty_level", PropertyType.Int)
                .id(3, 7046127333832383329L).flags(4);
        entityBuilder.property("position", PropertyType.Int)
                .id(4, 7755011141635405910L).flags(4);
        entityBuilder.property("answer_right_count", PropertyType.Int)
                .id(6, 5315630376955183632L).flags(4);
        entityBuilder.property("wrong_question_uuid_json", PropertyType.String)
                .id(7, 6595925972599853288L);
        entityBuilder.entityDone();
    }

    /**
     * Property ids 1 to 11 are all used except 7. answer_json and input_answer_json hold the two
     * highest ids, 10 and 11, and lastPropertyId repeats the last one.
     */
    public static void buildEntityWrongQuestion(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("WrongQuestion");
        entityBuilder.id(4, 3948377991947598660L).lastPropertyId(11, 4986230315039789868L);
        entityBuilder.flags(1);
        entityBuilder.property("_id", PropertyType.Long)
                .id(1, 2511836525308071172L).flags(1);
        entityBuilder.property("type", PropertyType.Int)
                .id(2, 1672076211831379302L).flags(4);
        entityBuilder.property("difficulty_level", PropertyType.Int)
                .id(3, 6858060497231325038L).flags(4);
        entityBuilder.property("question_uuid", PropertyType.String)
                .id(4, 7498511222448998190L);
        entityBuilder.property("question", PropertyType.String)
                .id(5, 7623733856851868005L);
        entityBuilder.property("possible_answers_json", PropertyType.String)
                .id(6, 8668411962868985206L);
        entityBuilder.property("answer_json", PropertyType.String)
                .id(10, 1215202420149669135L);
        entityBuilder.property("input_answer_json", PropertyType.String)
                .id(11, 4986230315039789868L);
        entityBuilder.property("choose_answer", PropertyType.String)
                .id(9, 9057313109623709597L);
        entityBuilder.property("update_ts", PropertyType.Long)
                .id(8, 5871992441720106919L).flags(4);
        entityBuilder.entityDone();
    }

}
