package com.mivotec.study.net_api.response

/**
 * 领取完成任务的智币response
 */
data class ReceiveTaskRewardResponse(
    var coin: Int = 0
)
