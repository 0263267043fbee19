/*
 * Holds the finish time and integer score of one test report item.
 */
package com.mivotec.study.net_api.response

data class Report4TestItemResponse(
    var finish_time: String = "",
    var score: Int = 0
)
