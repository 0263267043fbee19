/*
 * Holds a nickname and head image URL, the same two fields as ContestJoinUser.
 */
package com.mivotec.study.net_api.response

data class JoinUser(
    var nickname: String = "",
    var head_image_url: String = ""
)
