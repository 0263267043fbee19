package com.mivotec.study.net_api.response

/**
 * The answer of /v2/user/unreadNewsCount; no caller reads a field of it yet.
 */
class UnreadMsgCountResponse
