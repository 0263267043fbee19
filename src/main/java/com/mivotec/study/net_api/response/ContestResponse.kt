/*
 * Wraps a list of ContestItem entries, which defaults to an empty list when none are given.
 */
package com.mivotec.study.net_api.response

data class ContestResponse(
    var list: List<ContestItem> = emptyList()
)
