/*
 * Notification data; jump_activity has no default, so each instance must set it.
 */
package com.mivotec.study.bean

data class NotificationMsg(
    var title: String = "",
    var content: String = "",
    var jump_activity: String,
    var bundle_json: String = ""
)
