/*
 * Contract for messages that expose a creation timestamp and accept a time string.
 */
package com.mivotec.study.bean;

public interface BaseMessage {

    long create_time();

    void timeStr(String str);
}
