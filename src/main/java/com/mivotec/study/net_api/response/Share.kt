/*
 * Holds the share counts daily_times, reward_coin and today_finish_times as integers defaulting to
 * zero.
 */
package com.mivotec.study.net_api.response

data class Share(
    var daily_times: Int = 0,
    var reward_coin: Int = 0,
    var today_finish_times: Int = 0
)
