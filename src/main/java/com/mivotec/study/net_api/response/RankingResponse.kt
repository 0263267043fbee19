/*
 * Holds Rank entries, a MyRank and carousel strings; both body flags stay outside equals and copy.
 */
package com.mivotec.study.net_api.response

data class RankingResponse(
    var rank_list: List<Rank> = emptyList(),
    var my_rank: MyRank = MyRank(),
    var carousel: List<String> = ArrayList()
){
    var isFrontLine: Boolean = false
    var isHasMyRanking: Boolean = false
}
