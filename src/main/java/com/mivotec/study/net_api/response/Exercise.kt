/*
 * Groups CompositeQuestion entries under an integer type; defaults are type 0 and an empty list.
 */
package com.mivotec.study.net_api.response

import java.util.ArrayList

data class Exercise(
    var type: Int = 0,
    var list: List<CompositeQuestion> = ArrayList()
)
