/*
 * Holds one medal with its icon link and size; all fields have defaults.
 */
package com.mivotec.study.net_api.response

data class Medal(
    var id: Int = 0,
    var name: String = "",
    var is_win: Int = 0,
    var medal_url: String = "", //等级图标
    var width: Int = 0,
    var height: Int = 0,
)
