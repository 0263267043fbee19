/*
 * Gives a topic, its requirement strings and submit_answer_ttl, a Long that defaults to 0.
 */
package com.mivotec.study.net_api.response

data class JoinContestResponse(
    var topic: String = "",
    var requirements: List<String> = emptyList(),
    var submit_answer_ttl: Long = 0L
)
