/*
 * Holds one PK question with its choices; it carries no answer field.
 */
package com.mivotec.study.net_api.response

// PK赛题目
data class PKQuestion(
    var uuid: String = "",
    var question: String = "",
    var possible_answers: List<String> = listOf(),
) {
    /**
     * Body property, so copy and equality ignore it.
     */
    var isDone = false // 是否已做完
}
