/*
 * Version-check response data, with a separate title string kept outside the constructor.
 */
package com.mivotec.study.net_api.response

data class CheckVersionResponse(
    var current_version: String = "",
    var is_update: Int = 0,
    var forced: Int = 0,
    var package_link: String = "",
    var change_log: String = "",
) {
    /**
     * Declared in the body, so data-class equals, hashCode, copy and toString ignore it.
     */
    var title: String = "有可更新版本 v"
}
