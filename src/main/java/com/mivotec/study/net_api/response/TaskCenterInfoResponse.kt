package com.mivotec.study.net_api.response

/**
 * The task center's tasks (task/index), one part per task row.
 */
data class TaskCenterInfoResponse(
    var user_info: UserInfo = UserInfo(),
    var parent_invite_code: ParentInviteCode = ParentInviteCode(),
    var bind_we_chat: BindWeChat = BindWeChat(),
    var share: Share = Share()
)
