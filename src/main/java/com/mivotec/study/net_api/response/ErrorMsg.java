/*
 * Error details for a failed request. code starts at -1 and keeps that value when the message-only
 * constructor is used, so -1 marks an error with no code given.
 */
package com.mivotec.study.net_api.response;

/**
 * 请求失败时返回的错误信息
 *
 */
public final class ErrorMsg {

    public int code = -1;
    public String msg;

    public ErrorMsg( int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public ErrorMsg(String msg) {
        this.msg = msg;
    }

    public final int getCode() {
        return this.code;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final void setCode( int code) {
        this.code = code;
    }

    public final void setMsg(String  msg) {
        this.msg = msg;
    }
}
