/*
 * Holds a title and a mutable list of image strings, both empty by default.
 */
package com.mivotec.study.net_api.request.writing

import java.io.Serializable

data class Image(
    var title: String = "",
    var images: MutableList<String> = mutableListOf()
) : Serializable
