/*
 * Holds two integers, type and index, and GetCompositeTestResponse embeds one per test.
 */
package com.mivotec.study.net_api.response

data class Location(
    var type: Int = 0,
    var index: Int = 0
)
