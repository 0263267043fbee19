/*
 * Top of the draft payload: a uuid over Answer groups, which hold CompositeQuestionDraft entries.
 */
package com.mivotec.study.net_api.request

import java.io.Serializable

data class SubmitDraftRequest(
    var uuid: String = "",
    var answers: MutableList<Answer> = arrayListOf()
): Serializable
