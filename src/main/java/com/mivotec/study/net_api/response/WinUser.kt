/*
 * Holds a user's nickname and avatar URL, both empty by default.
 */
package com.mivotec.study.net_api.response

data class WinUser(
    /**
     * 用户昵称
     */
    var nickname: String = "",
    /**
     * 用户头像
     */
    var head_image_url: String = "",
)
