/*
 * Pairs a uuid with one answer string, both defaulting to empty.
 */
package com.mivotec.study.net_api.request

data class PkAnswer(
    var uuid: String = "",
    var answer: String = "",
)
