/*
 * Works like the contest request but adds an Int difficulty_level, which defaults to zero, and
 * names its WritingContent field content.
 */
package com.mivotec.study.net_api.request.writing

data class SubmitWriting4SpecialRequest(
    var difficulty_level: Int = 0,
    var uuid: String = "",
    var content: WritingContent = WritingContent()
)
