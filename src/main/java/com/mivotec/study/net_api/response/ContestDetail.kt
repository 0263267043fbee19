/*
 * Holds one contest's details; every field has a default, and question, though nullable, starts as
 * a ContestQuestion() instance rather than null.
 */
package com.mivotec.study.net_api.response

data class ContestDetail(
    var uuid:String = "",
    var status:Int = 0,
    var image_url:String = "",
    var name:String = "",
    var description:String = "",
    var rules: List<String> = listOf(),
    var user_level_floor: Int = 0,
    var is_join: Int = 0,
    var question : ContestQuestion? = ContestQuestion(),
    var is_submit_answer: Int = 0,
    var submit_answer_ttl: Long = 0
)
