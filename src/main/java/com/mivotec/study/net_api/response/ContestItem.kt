/*
 * Holds one contest list entry; every field defaults to empty or zero.
 */
package com.mivotec.study.net_api.response

data class ContestItem(
    var uuid: String = "",
    var image_url: String = "",
    var name: String = "",
    var status: Int = 0, // 0 报名中 1 进行中 2 已结束
    var competition_status_url: String = ""
)
