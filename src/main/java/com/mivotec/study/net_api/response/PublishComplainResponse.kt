/*
 * Data holder carrying a single uuid string, empty by default.
 */
package com.mivotec.study.net_api.response

data class PublishComplainResponse(
    var uuid: String = ""
)
