/*
 * Data holder for WeChat binding, with three integer fields that all default to zero.
 */
package com.mivotec.study.net_api.response

data class BindWeChat(
    var is_finish: Int = 0,
    var reward_coin: Int = 0,
    var is_receive: Int = 0
)
