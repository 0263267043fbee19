/*
 * A failure response with no data and the given message. Its code is -1 unless the caller passes
 * another code.
 */
package com.mivotec.library.common.bean;

public final class BaseFailResponse<Data> extends BaseResponse<Data> {
    public BaseFailResponse(String msg) {
        super(null, msg, -1);
    }

    public BaseFailResponse(String msg, int code) {
        super(null, msg, code);
    }
}
