/*
 * Data for one coin record, holding type codes, amount, before and after counts, note and creation
 * time.
 */
package com.mivotec.study.net_api.response

data class CoinRecord(
    var type: Int = 0,
    var add_type: Int = 0,
    var reduce_type: Int = 0,
    var num: Int = 0,
    var before_num: Int = 0,
    var after_num: Int = 0,
    var detail_note: String = "",
    var create_time: String = ""
)
