/*
 * Holds the result of a call as payload, message and numeric code, with public fields and final
 * accessors. The success and failure subclasses fill all three through the single constructor.
 */
package com.mivotec.library.common.bean;

public class BaseResponse<Data> {
    public Data data;
    public String msg;
    public int code;

    public BaseResponse(Data data, String msg, int code) {
        this.data = data;
        this.msg = msg;
        this.code = code;
    }

    public final int getCode() {
        return code;
    }

    public final Data getData() {
        return data;
    }

    public final String getMsg() {
        return msg;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setData(Data data) {
        this.data = data;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }

}
