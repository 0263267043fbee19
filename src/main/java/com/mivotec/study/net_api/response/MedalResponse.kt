/*
 * Groups a current medal with two medal lists, all defaulting to empty.
 */
package com.mivotec.study.net_api.response

data class MedalResponse(
    var current_medal: Medal = Medal(),
    var level_list: List<Medal> = emptyList(),
    var other_list: List<Medal> = emptyList()
)
