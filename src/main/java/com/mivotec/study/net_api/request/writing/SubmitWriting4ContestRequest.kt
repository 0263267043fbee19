/*
 * Pairs a uuid string with a WritingContent answer, and both default to empty values.
 */
package com.mivotec.study.net_api.request.writing

data class SubmitWriting4ContestRequest(
    var uuid: String = "",
    var answer: WritingContent = WritingContent()
)
