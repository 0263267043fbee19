package com.mivotec.study.net_api.response

/**
 * Status flags are Ints where 0 means not finished or not received.
 */
data class ParentInviteCode(
    // 该邀请码是否完成任务 0 为未完成
    var is_finish: Int = 0,
    // 该邀请码未领取的金币数
    var reward_coin: Int = 0,
    // 该邀请码是否领取金币 0 为未领取
    var is_receive: Int = 0,
)
