/*
 * Holds one pk's detail as a mutable record: plain scalar fields, plus nested lists of ShowTime,
 * PkProcessResponse, PKQuestion and JoinUser entries and one nested WebUseStatus.
 */
package com.mivotec.study.net_api.response

/**
 * Every property has a default, so PkDetail() builds a record of empty strings, zeros and empty
 * lists.
 */
data class PkDetail(
    var uuid: String = "",
    var name: String = "",
    var initiator_nickname: String = "",
    var show_time: List<ShowTime> = emptyList(),
    var status: Int = 0,
    var status_msg: String = "",
    var type: Int = 0,
    var is_initiator: Int = 0,
    var is_join: Int = 0,
    var total_num: Int = 0,
    var is_submit_answer: Int = 0,
    var remark: String = "",
    var champion_nickname: String = "",
    var my_performance: String = "",
    var rule: List<PkProcessResponse> = emptyList(),
    var questions: List<PKQuestion> = emptyList(),
    var users: List<JoinUser> = emptyList(),
    var web_use_status: WebUseStatus = WebUseStatus()
)
