/*
 * Carries a smaller set of pk fields than PkDetail, reusing its JoinUser and WebUseStatus types.
 */
package com.mivotec.study.net_api.response

/**
 * Defaults on every property make a no-argument constructor available.
 */
data class PkItemBean(
    var uuid: String = "",
    var name: String = "",
    var total_num:Int=0,
    var initiator_head_image_url: String = "",
    var initiator_nickname: String = "",
    var join_users: List<JoinUser> = emptyList(),
    var type: Int = 0,
    var status: Int = 0,
    var is_join: Int = 0,
    var web_use_status: WebUseStatus = WebUseStatus()
)
