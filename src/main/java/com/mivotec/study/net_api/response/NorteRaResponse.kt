/*
 * Holds one graded question with its choices and answer list, plus a local completion flag.
 */
package com.mivotec.study.net_api.response

data class NorteRaResponse(
    // 题目难度等级
    var difficulty_level: Int = 0,
    var uuid: String = "",
    var question: String = "",
    var possible_answers: MutableList<String> = mutableListOf(),
    var answer: MutableList<String> = mutableListOf(),
) {
    /**
     * Declared in the body, so the generated equals, hashCode, copy and toString ignore it.
     */
    var isDone = false // 是否已经做完
}
