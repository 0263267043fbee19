/*
 * Ranking entry data whose constructor fields all have defaults, covering like, coin and medal
 * values.
 */
package com.mivotec.study.net_api.response

data class Rank(
    var user_uuid: String = "",
    var nickname: String = "",
    var head_image_url: String = "",
    var like_count: Int = 0,
    var rank: Int = 0,
    var is_like: Int = 0,
    var total_talent_coin: Int = 0,
    var total_pk_coin: Int = 0,
    var self_medals: List<String> = ArrayList()
) {
     /**
      * Declared outside the constructor, so equality and copy skip it.
      */
     var isMe: Boolean = false
}
