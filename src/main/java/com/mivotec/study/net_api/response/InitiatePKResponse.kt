/*
 * Carries a single uuid string, which is empty unless one is supplied.
 */
package com.mivotec.study.net_api.response

data class InitiatePKResponse(
    var uuid: String = ""
)
