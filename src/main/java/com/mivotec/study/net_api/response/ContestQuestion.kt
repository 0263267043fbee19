/*
 * Pairs a contest topic with its list of requirement strings, both empty by default.
 */
package com.mivotec.study.net_api.response

data class ContestQuestion(
    var topic: String = "",
    var requirements: List<String> = emptyList()
)
