package com.mivotec.study.net_api.response

/**
 * The sign-in counts after today's sign-in (user/sign).
 */
data class SignResponse(
    var continuous_sign_times: Int = 0,
    var cumulative_sign_times: Int = 0
)
