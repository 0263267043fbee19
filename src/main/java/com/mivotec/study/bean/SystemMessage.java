/*
 * ObjectBox entity for a system message that also implements BaseMessage. Only _id, uuid, content,
 * create_time, timeStr, the two *_json strings and target_page_type are stored columns. isUnread
 * and the two ActivityMessage objects live only in memory. A freshly constructed instance
 * therefore holds false and new empty objects for them until other code sets them. Every String
 * and object setter rejects null through Kotlin's Intrinsics check.
 */
package com.mivotec.study.bean;

import kotlin.jvm.internal.Intrinsics;

import io.objectbox.annotation.Entity;

@Entity
public final class SystemMessage implements BaseMessage {
    /**
     * A value of 0 marks a message not yet put. SystemMessageCursor.put writes the id the store
     * returns back into this field.
     */
    public long _id;
    public String uuid = "";
    public String content = "";
    public long create_time;
    public String timeStr = "";
    public boolean isUnread;
    public String h5_page_params_json = "";
    public String local_android_json = "";
    public ActivityMessage.H5PageParams h5_page_params = new ActivityMessage.H5PageParams();
    public ActivityMessage.LocalAndroid local_android = new ActivityMessage.LocalAndroid();
    public int target_page_type;

    public final long get_id() {
        return this._id;
    }

    public final void set_id(long _id) {
        this._id = _id;
    }

    public final String getUuid() {
        return this.uuid;
    }

    public final void setUuid(String uuid) {
        Intrinsics.checkParameterIsNotNull(uuid, "<set-?>");
        this.uuid = uuid;
    }

    public final String getContent() {
        return this.content;
    }

    public final void setContent(String content) {
        Intrinsics.checkParameterIsNotNull(content, "<set-?>");
        this.content = content;
    }

    public final long getCreate_time() {
        return this.create_time;
    }

    public final void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public final String getTimeStr() {
        return this.timeStr;
    }

    public final void setTimeStr(String timeStr) {
        Intrinsics.checkParameterIsNotNull(timeStr, "<set-?>");
        this.timeStr = timeStr;
    }

    public final boolean isUnread() {
        return this.isUnread;
    }

    /**
     * Changes only the in-memory flag. isUnread has no column, so the value is not kept when the
     * message is put and read back.
     */
    public final void setUnread(boolean isUnread) {
        this.isUnread = isUnread;
    }

    public final String getH5_page_params_json() {
        return this.h5_page_params_json;
    }

    public final void setH5_page_params_json(String h5_page_params_json) {
        Intrinsics.checkParameterIsNotNull(h5_page_params_json, "<set-?>");
        this.h5_page_params_json = h5_page_params_json;
    }

    public final String getLocal_android_json() {
        return this.local_android_json;
    }

    public final void setLocal_android_json(String local_android_json) {
        Intrinsics.checkParameterIsNotNull(local_android_json, "<set-?>");
        this.local_android_json = local_android_json;
    }

    public final ActivityMessage.H5PageParams getH5_page_params() {
        return this.h5_page_params;
    }

    /**
     * Replacing this object does not touch h5_page_params_json, which is the persisted form.
     * Callers must keep the object and the string in step themselves, and the same applies to
     * local_android.
     */
    public final void setH5_page_params(ActivityMessage.H5PageParams h5_page_params) {
        Intrinsics.checkParameterIsNotNull(h5_page_params, "<set-?>");
        this.h5_page_params = h5_page_params;
    }

    public final ActivityMessage.LocalAndroid getLocal_android() {
        return this.local_android;
    }

    public final void setLocal_android(ActivityMessage.LocalAndroid local_android) {
        Intrinsics.checkParameterIsNotNull(local_android, "<set-?>");
        this.local_android = local_android;
    }

    public final int getTarget_page_type() {
        return this.target_page_type;
    }

    public final void setTarget_page_type(int target_page_type) {
        this.target_page_type = target_page_type;
    }

    /**
     * BaseMessage's setter for the display time. It writes the same field as setTimeStr, so either
     * path changes the stored timeStr column.
     */
    @Override
    public void timeStr(String timeStr) {
        Intrinsics.checkParameterIsNotNull(timeStr, "timeStr");
        this.timeStr = timeStr;
    }

    /**
     * BaseMessage accessor that returns the same stored creation time as getCreate_time.
     */
    @Override
    public long create_time() {
        return this.create_time;
    }
}
