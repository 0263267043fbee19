/*
 * Mutable holder pairing an image URL with an isAddIcon flag. The constructor and setUrl throw on
 * a null URL through Kotlin's Intrinsics check, while the boolean setter accepts any value.
 */
package com.mivotec.study.bean;

import kotlin.jvm.internal.Intrinsics;

public final class NetImageBean {
    public String url;
    public boolean isAddIcon;
    public final String getUrl() {
        return this.url;
    }

    public final void setUrl(String url) {
        Intrinsics.checkParameterIsNotNull(url, "<set-?>");
        this.url = url;
    }

    public final boolean isAddIcon() {
        return this.isAddIcon;
    }

    public final void setAddIcon(boolean isAddIcon) {
        this.isAddIcon = isAddIcon;
    }

    public NetImageBean(String url, boolean isAddIcon) {
        super();
        Intrinsics.checkParameterIsNotNull(url, "url");
        this.url = url;
        this.isAddIcon = isAddIcon;
    }
}
