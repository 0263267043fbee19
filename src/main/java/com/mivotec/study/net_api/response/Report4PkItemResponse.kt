/*
 * Holds one PK report item, including the initiator's nickname and head image URL.
 */
package com.mivotec.study.net_api.response

data class Report4PkItemResponse(
    var name: String = "",
    var join_time: String = "",
    var rank: Int = 0,
    var initiator_head_image_url: String = "",
    var initiator_nickname: String = ""
)
