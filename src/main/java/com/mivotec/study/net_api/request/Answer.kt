/*
 * Groups CompositeQuestionDraft entries under an integer type code, with empty defaults.
 */
package com.mivotec.study.net_api.request

import java.io.Serializable

data class Answer(
    var type: Int = 0,
    var list: MutableList<CompositeQuestionDraft> = arrayListOf()
): Serializable
