package com.mivotec.study.net_api.response

/**
 * The study coin description text (/app/coinDescription).
 */
data class StudyCoinResponse(
    var description: String = ""
)
