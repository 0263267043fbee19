/*
 * Pairs a numeric question level with its display name and description text.
 */
package com.mivotec.study.bean

data class QuestionLevel(
    var tvLevelName: String,
    var level: Int,
    var tvLevelDesc: String
)
