/*
 * Carries a uuid, an integer answer_time and a list of PkAnswer entries.
 */
package com.mivotec.study.net_api.request

data class SubmitPkAnswerRequest(
    var uuid : String = "",
    var answer_time : Int = 0,
    var answer : MutableList<PkAnswer> = arrayListOf(),
)
