/*
 * Serializable notification payload: a single-user flag, a user id and module name, a target page
 * type, and two nested ActivityMessage parameter objects. Every object setter rejects null through
 * Kotlin's Intrinsics check. Because instances are Java-serialized with their fields,
 * ActivityMessage.H5PageParams and LocalAndroid must also be serializable for serialization to
 * succeed.
 */
package com.mivotec.study.bean;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class NotificationCustom implements Serializable {
    public boolean is_single_user;
    public String userid = "";
    public String module = "";
    public int target_page_type;
    public ActivityMessage.H5PageParams h5_page_params;
    public ActivityMessage.LocalAndroid local_android;

    public final boolean is_single_user() {
        return this.is_single_user;
    }

    public final void set_single_user(boolean is_single_user) {
        this.is_single_user = is_single_user;
    }

    public final String getUserid() {
        return this.userid;
    }

    public final void setUserid(String userid) {
        Intrinsics.checkParameterIsNotNull(userid, "<set-?>");
        this.userid = userid;
    }

    public final String getModule() {
        return this.module;
    }

    public final void setModule(String module) {
        Intrinsics.checkParameterIsNotNull(module, "<set-?>");
        this.module = module;
    }

    public final int getTarget_page_type() {
        return this.target_page_type;
    }

    public final void setTarget_page_type(int target_page_type) {
        this.target_page_type = target_page_type;
    }

    public final ActivityMessage.H5PageParams getH5_page_params() {
        return this.h5_page_params;
    }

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

    /**
     * Both nested objects are created here, and the strings start empty, so a new instance has no
     * null references. The getters return null only if a public field is later assigned null
     * directly.
     */
    public NotificationCustom() {
        super();
        this.h5_page_params = new ActivityMessage.H5PageParams();
        this.local_android = new ActivityMessage.LocalAndroid();
    }
}
