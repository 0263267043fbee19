/*
 * One topic record; every field defaults to empty text or zero.
 */
package com.mivotec.study.net_api.response

data class ComplainTopic(
    var uuid: String = "",
    var topic: String = "",
    var post_num: Int = 0,
    var image_url: String = ""
)
