package com.mivotec.study.net_api.response

/**
 * A contest sponsor: its name titles a tab, its id selects that tab's contests.
 */
data class SponsorItem(
    var id: Int = 0,
    var sponsor: String = ""
)
