/*
 * Bundles a test uuid, its Location and its exercises, each with an empty or zero default.
 */
package com.mivotec.study.net_api.response

data class GetCompositeTestResponse(
    var uuid: String = "",
    var location: Location = Location(),
    var exercises: List<Exercise> = emptyList()
)
