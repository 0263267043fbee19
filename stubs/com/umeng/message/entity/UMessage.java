// Stand-in for Umeng push (not served): a push message; nothing here reads its fields.
package com.umeng.message.entity;

import org.json.JSONObject;

public class UMessage {
    public UMessage(JSONObject json) {
    }
}
