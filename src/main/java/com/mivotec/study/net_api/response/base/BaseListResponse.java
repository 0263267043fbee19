/*
 * Generic page of list results with offset, pageSize and total. list starts as Kotlin's shared
 * immutable EmptyList, so getList is non-null and empty until setList replaces it; passing null to
 * setList makes getList return null.
 */
package com.mivotec.study.net_api.response.base;

import kotlin.collections.EmptyList;

import java.util.List;

/**
 * 列表响应
 *
 */
public class BaseListResponse<Data> {

    public int offset;
    public int pageSize;
    public int total;

    public List<? extends Data> list = EmptyList.INSTANCE;

    public final void setList(List<? extends Data> list) {
        this.list = list;
    }

    public final List<Data> getList() {
        // A raw cast turns List<? extends Data> into List<Data>; no elements are checked.
        return (List) this.list;
    }

    public final int getOffset() {
        return this.offset;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    public final int getTotal() {
        return this.total;
    }

    public final void setOffset(int offset) {
        this.offset = offset;
    }

    public final void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public final void setTotal(int total) {
        this.total = total;
    }
}
