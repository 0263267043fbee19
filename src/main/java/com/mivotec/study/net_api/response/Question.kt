/*
 * Question data with defaulted constructor fields; isDone, type and difficulty_level live in the
 * body, so equals, hashCode and copy ignore them.
 */
package com.mivotec.study.net_api.response

/**
 * {"uuid":"82f40654-ce18-4697-83fa-22e2f499b4e9","question":"选择升空人造卫星或载人飞船的运载工具是____","possible_answers":["燃气","火箭","柴油","航天飞机"],"answer":["火箭"],"is_sequence":0}
 */
data class Question(
    var uuid: String = "",
    var question: String = "",
    var possible_answers: List<String> = ArrayList(),
    var answer: List<String> = ArrayList(),
    var is_sequence: Int = 0
) {
    var isDone:Boolean = false
    var type:Int = 0
    var difficulty_level:Int = 0
}
