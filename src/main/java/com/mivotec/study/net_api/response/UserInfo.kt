/*
 * Carries task reward state as Int fields, each defaulting to 0.
 */
package com.mivotec.study.net_api.response

data class UserInfo(
    /**
     * 任务是否已完成
     */
    var is_finish: Int = 0,
    /**
     * 奖励的金币数
     */
    var reward_coin: Int = 0,
    /**
     * 奖励是否已领取
     */
    var is_receive: Int = 0,
)
