/*
 * Holds a reward's integer condition, coin amount and is_receive value, all defaulting to zero.
 */
package com.mivotec.study.net_api.response

data class Reward(
    var condition: Int = 0,
    var coin: Int = 0,
    var is_receive: Int = 0
)
