/*
 * Holds a title and a content string, both empty strings by default.
 */
package com.mivotec.study.net_api.request.writing

import java.io.Serializable

data class Text(
    var title: String = "",
    var content: String = ""
) : Serializable
