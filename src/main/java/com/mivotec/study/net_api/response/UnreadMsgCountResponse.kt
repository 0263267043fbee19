package com.mivotec.study.net_api.response

/**
 * The answer of /v2/user/unreadNewsCount: unread system and activity messages.
 */
class UnreadMsgCountResponse(val system_news_count: Int = 0, val activity_news_count: Int = 0)
