/*
 * Describes SystemMessage to the store: its names, entity id 6, a Property object per column, the
 * id getter and the cursor factory. Each Property is built with this info object, an ordinal, the
 * model property id, the Java type and the column name. The model ids 1, 6, 2, 8, 9, 12, 13 and 11
 * must equal those in MyObjectBox.buildEntitySystemMessage, and SystemMessageCursor reads them to
 * address columns.
 */
package com.mivotec.study.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class SystemMessage_ implements EntityInfo<SystemMessage> {
    @Override
    public Property<SystemMessage>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<SystemMessage> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<SystemMessage> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<SystemMessage> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return "SystemMessage";
    }

    @Override
    public Class<SystemMessage> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return "SystemMessage";
    }

    /**
     * Returns 6, the same entity id set in MyObjectBox and __ENTITY_ID. All three must change
     * together.
     */
    @Override
    public int getEntityId() {
        return 6;
    }

    public static final SystemMessage_.SystemMessageIdGetter __ID_GETTER;
    public static final String __DB_NAME = "SystemMessage";
    public static final String __ENTITY_NAME = "SystemMessage";
    public static final int __ENTITY_ID = 6;
    public static final Class<SystemMessage> __ENTITY_CLASS;
    public static final CursorFactory<SystemMessage> __CURSOR_FACTORY;
    // Must be created before the properties, which reference it
    public static final SystemMessage_ __INSTANCE = new SystemMessage_();

    /**
     * _id gets the extra true and "_id" arguments that mark it as the id property. The static
     * block also assigns it to __ID_PROPERTY.
     */
    public static final Property<SystemMessage> _id = new Property<>(__INSTANCE, 0, 1, Long.TYPE, "_id", true, "_id");
    public static final Property<SystemMessage> uuid = new Property<>(__INSTANCE, 1, 6, String.class, "uuid");
    public static final Property<SystemMessage> content = new Property<>(__INSTANCE, 2, 2, String.class, "content");
    public static final Property<SystemMessage> create_time = new Property<>(__INSTANCE, 3, 8, Long.TYPE, "create_time");
    public static final Property<SystemMessage> timeStr = new Property<>(__INSTANCE, 4, 9, String.class, "timeStr");
    public static final Property<SystemMessage> h5_page_params_json = new Property<>(__INSTANCE, 5, 12, String.class, "h5_page_params_json");
    public static final Property<SystemMessage> local_android_json = new Property<>(__INSTANCE, 6, 13, String.class, "local_android_json");
    public static final Property<SystemMessage> target_page_type = new Property<>(__INSTANCE, 7, 11, Integer.TYPE, "target_page_type");
    public static final Property<SystemMessage>[] __ALL_PROPERTIES;
    public static final Property<SystemMessage> __ID_PROPERTY;

    public SystemMessage_() {
    }

    static {
        // Array positions follow the ordinals 0 to 7 given to each Property. A new property needs
        // the next ordinal and the matching slot here.
        Property[] allProperties = new Property[]{_id, uuid, content, create_time, timeStr, h5_page_params_json, local_android_json, target_page_type};
        __ALL_PROPERTIES = allProperties;
        __ID_PROPERTY = _id;
        // These assignments run after the Property fields above. SystemMessageCursor's static
        // block later reads this class's property ids and __ID_GETTER.
        __CURSOR_FACTORY = new SystemMessageCursor.Factory();
        __ID_GETTER = new SystemMessage_.SystemMessageIdGetter();
        __ENTITY_CLASS = SystemMessage.class;
    }

    /**
     * Reads _id through get_id. SystemMessageCursor.getId delegates to it.
     */
    public static final class SystemMessageIdGetter implements IdGetter<SystemMessage> {
        @Override
        public long getId(SystemMessage message) {
            return message.get_id();
        }
    }
}
