/*
 * Holds a contest participant's nickname and head image URL, both defaulting to empty strings.
 */
package com.mivotec.study.net_api.response

data class ContestJoinUser(
    var nickname: String = "",
    var head_image_url: String = ""
)
