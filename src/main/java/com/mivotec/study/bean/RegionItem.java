/*
 * Holds the picker's three option lists: provinces first, then string lists nested one level
 * deeper, then two levels deeper. options2Items and options3Items are final and have only getters,
 * so callers fill them in place. options1Items can be replaced through its setter, which rejects
 * null.
 */
package com.mivotec.study.bean;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class RegionItem {

    /**
     * 选项1
     */
    public List<ProvinceBean> options1Items;
    public final List<ProvinceBean> getOptions1Items() {
        return this.options1Items;
    }

    public final void setOptions1Items(List<ProvinceBean> options1Items) {
        Intrinsics.checkParameterIsNotNull(options1Items, "<set-?>");
        this.options1Items = options1Items;
    }

    /**
     * 选项2
     */
    public final List<List<String>> options2Items = new ArrayList<>();

    public final List<List<String>> getOptions2Items() {
        return this.options2Items;
    }

    /**
     * 选项3
     */
    public final List<List<List<String>>> options3Items = new ArrayList<>();

    public final List<List<List<String>>> getOptions3Items() {
        return this.options3Items;
    }

    public RegionItem() {
        super();
        this.options1Items = new ArrayList<>();
    }
}
