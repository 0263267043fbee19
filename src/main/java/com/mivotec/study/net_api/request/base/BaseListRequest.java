/*
 * Paging parameters for list requests: offset starts at 1 and pageSize at 10. The public fields
 * and the final accessors read and write the same values.
 */
package com.mivotec.study.net_api.request.base;

/**
 * 列表基础请求
 *
 */
public class BaseListRequest {

    public  int offset = 1;
    public  int pageSize = 10;

    public final int getOffset() {
        return this.offset;
    }
    public final int getPageSize() {
        return this.pageSize;
    }

    public final void setOffset(int offset) {
        this.offset = offset;
    }

    public final void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
