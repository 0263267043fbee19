/*
 * Writes SystemMessage objects into the store through two native collect calls, using property ids
 * copied from SystemMessage_ in the static block. put() sends uuid, content, timeStr and
 * h5_page_params_json in a first call that passes 0 as the id. It then sends local_android_json,
 * create_time and target_page_type in a second call that passes the entity's _id. That second call
 * returns the row id, which put() writes back into the entity. getId reads the key through
 * SystemMessage_'s id getter.
 */
package com.mivotec.study.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class SystemMessageCursor extends Cursor<SystemMessage> {
    public static final int __ID_uuid;
    public static final int __ID_content;
    public static final int __ID_create_time;
    public static final int __ID_timeStr;
    public static final int __ID_h5_page_params_json;
    public static final int __ID_local_android_json;
    public static final int __ID_target_page_type;
    public static final SystemMessage_.SystemMessageIdGetter ID_GETTER;

    @Override
    public final long getId(SystemMessage entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(SystemMessage entity) {
        String value = entity.getUuid();
        // When a string is null, its property id is replaced by 0, the same 0 used below for
        // unused slots. That string is then sent without a real column id.
        int valueId = value != null ? __ID_uuid : 0;
        String content = entity.getContent();
        int contentId = content != null ? __ID_content : 0;
        String timeStr = entity.getTimeStr();
        int timeStrId = timeStr != null ? __ID_timeStr : 0;
        String h5PageParamsJson = entity.getH5_page_params_json();
        int h5PageParamsJsonId = h5PageParamsJson != null ? __ID_h5_page_params_json : 0;
        // The result of this first call is ignored. Only the second call receives the entity id
        // and returns the stored one.
        collect400000(this.cursor, 0L, 1, valueId, value, contentId, content, timeStrId, timeStr, h5PageParamsJsonId, h5PageParamsJson);
        value = entity.getLocal_android_json();
        valueId = value != null ? __ID_local_android_json : 0;
        // Unused string, long, int, float and double slots are padded with id 0 and zero values.
        // The returned id is then stored with set_id, so a message put with _id 0 comes back
        // holding its new id.
        long id = collect313311(this.cursor, entity.get_id(), 2, valueId, value, 0, null, 0, null, 0, null, __ID_create_time, entity.getCreate_time(), __ID_target_page_type, entity.getTarget_page_type(), 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        entity.set_id(id);
        return id;
    }

    public SystemMessageCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
        super(tx, cursor, SystemMessage_.__INSTANCE, boxStoreForEntities);
    }

    static {
        // Copies each property's model id from SystemMessage_ once at class load, so put() reads
        // plain static ints.
        __ID_uuid = SystemMessage_.uuid.id;
        __ID_content = SystemMessage_.content.id;
        __ID_create_time = SystemMessage_.create_time.id;
        __ID_timeStr = SystemMessage_.timeStr.id;
        __ID_h5_page_params_json = SystemMessage_.h5_page_params_json.id;
        __ID_local_android_json = SystemMessage_.local_android_json.id;
        __ID_target_page_type = SystemMessage_.target_page_type.id;
        ID_GETTER = SystemMessage_.__ID_GETTER;
    }

    /**
     * Returned by SystemMessage_.getCursorFactory, so the store builds SystemMessageCursor
     * instances through it.
     */
    public static final class Factory implements CursorFactory<SystemMessage> {
        @Override
        public Cursor<SystemMessage> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new SystemMessageCursor(tx, cursor, boxStoreForEntities);
        }
    }
}
