package com.mivotec.study.net_api.response

/**
 * The error that SMSSDK reports as the JSON message of its Throwable.
 */
data class SmsResponse(
    var description: String = "",
    var detail: String = ""
)
