/*
 * Holds one inbox message; its overrides of BaseMessage let outside code read create_time and
 * write back the formatted time string.
 */
package com.mivotec.study.bean

import java.io.Serializable

/**
 * 消息Inbox消息bean
 *
 */
data class ActivityMessage(
    var content: String = "",
    var timeStr: String = "",
    var is_read: Int = 0,
    var h5_page_params: H5PageParams = H5PageParams(),
    var target_page_type: Int = 0,
    var uuid: String = "",
    var create_time: Long = 0,
    var local_android: LocalAndroid = LocalAndroid()
) : BaseMessage {
    class H5PageParams : Serializable {
        var title: String = ""
        var url: String = ""
    }

    class LocalAndroid : Serializable {
        var page: String = ""
        /**
         * Defaults to an empty read-only map, so a message without params still yields a non-null
         * map.
         */
        var params: Map<String, Any> = mapOf<String, Any>()
    }


    override fun timeStr(timeStr: String) {
        this@ActivityMessage.timeStr = timeStr
    }

    override fun create_time(): Long {
        return this@ActivityMessage.create_time
    }
}
