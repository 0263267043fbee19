package com.mivotec.study.net_api.response

/**
 * One time row of a PK detail, shown as "title：value".
 */
data class ShowTime(
    var title: String = "",
    var value: String = ""
)
