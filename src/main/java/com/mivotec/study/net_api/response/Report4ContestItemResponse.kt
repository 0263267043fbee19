/*
 * Holds one contest item of a report; every property has a default, so it can be built with no
 * arguments.
 */
package com.mivotec.study.net_api.response

data class Report4ContestItemResponse(
    var uuid: String = "",
    var image_url: String = "",
    var name: String = "",
    var is_join: Int = 0,
    var rank: Int = 0
)
