/*
 * Holds one user's rank entry; self_medals is a list of plain strings.
 */
package com.mivotec.study.net_api.response

data class MyRank(
    var head_image_url: String = "",
    var nickname: String = "",
    var rank: Int = 0,
    var like_count: Int = 0,
    var self_medals: List<String> = arrayListOf(),
)
