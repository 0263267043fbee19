/*
 * Defaulted data holder; isLast sits outside the constructor, so equals, hashCode and copy ignore
 * it.
 */
package com.mivotec.study.net_api.response

data class PkProcessResponse(
    var is_finish: Int  = 0,
    var title:String  = "",
    var description:String = "") {
    var isLast: Boolean = false

}
