/*
 * Every field has a default, so it can be built with no arguments, with user_info starting as a
 * fresh AccountBean().
 */
package com.mivotec.study.net_api.response

import com.mivotec.study.bean.AccountBean

data class WeChatBindPhoneResponse(

    /**
     * 用户账号是否存在
     */
    var user_exists: Int = 0,
    /**
     * 唯一标识
     */
    var key: String = "",
    /**
     * 用户账号信息
     */
    var user_info: AccountBean = AccountBean()
)
