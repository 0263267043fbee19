package com.mivotec.study.net_api.response

import com.mivotec.study.net_api.request.writing.WritingContent

data class CompositeQuestion(
    var uuid:String = "",
    var question:String = "",// 问题
    var possible_answers :MutableList<String> = ArrayList(), // 可能的选项
    var answer :String = "",// 正确答案
    var answers :MutableList<String> = ArrayList(),// role_play拆分后的音频
    var topic :String = "",// role_play的背景
    var requirements :MutableList<String> = ArrayList(),
    var contents: WritingContent = WritingContent()
) {
    /**
     * Fields declared in the class body are left out of equals, hashCode, copy and toString, so
     * two questions differing only here compare equal and copies reset them.
     */
    var type:Int = 0 //类型 1 听力 2 阅读 3 口诗 4 写作 5 口语词卡 6 口语问答 7 角色扮演
    var count4Type:Int = 0 //当前题型的题目总数
    var position4Type:Int = 0 //当前题型的题目索引
    var position4All:Int = 0 //当前题目在所有题型中的索引
    var difficulty_level: Int = 0
    var isDone: Boolean = false // 口语题是否已经完成录制
}
