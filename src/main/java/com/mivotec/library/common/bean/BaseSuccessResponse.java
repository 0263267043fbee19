/*
 * A success response that wraps the data with an empty message and code 0.
 */
package com.mivotec.library.common.bean;

public final class BaseSuccessResponse<Data> extends BaseResponse<Data> {
    public BaseSuccessResponse(Data d) {
        super(d, "", 0);
    }
}
