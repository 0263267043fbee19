/*
 * Holds a submitted writing piece with its topic, requirements and contents, plus review results
 * such as scores, comment and tags.
 */
package com.mivotec.study.net_api.response

import com.mivotec.study.net_api.request.writing.WritingContent

data class SysaRexResponse(
    var source_type: Int = 0,
    var difficulty_level: Int = 0,
    var topic: String = "",
    var requirements: List<String> = emptyList(),
    var contents: WritingContent = WritingContent(),
    var is_comment: Int = 0,     //是否已点评
    var total_score: String = "",
    var score: String = "",
    var comment: String = "",
    var submit_time: String = "",     //提交时间
    var comment_time: String = "",     // 点评时间
    var comment_level: Int = 0,     //评语等级
    var tags: List<String> = emptyList()
)
