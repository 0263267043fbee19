/*
 * Holds a writing question's uuid, topic and requirement lines, with requirements empty by
 * default.
 */
package com.mivotec.study.net_api.response

data class WritingQuestion(
    /**
     * 题目uuid
     */
    var uuid: String = "",
    /**
     * 题目
     */
    var topic: String = "",
    /**
     * 题目要求
     */
    var requirements: List<String> = listOf(),
)
