/*
 * Holds one draft reply keyed by uuid, with single answer text, multiple answer strings and
 * WritingContent.
 */
package com.mivotec.study.net_api.request

import com.mivotec.study.net_api.request.writing.WritingContent
import java.io.Serializable

data class CompositeQuestionDraft(
    var uuid: String = "",
    var answer: String = "",
    var answers: MutableList<String> = arrayListOf(),
    var contents: WritingContent = WritingContent(),
): Serializable {

}
