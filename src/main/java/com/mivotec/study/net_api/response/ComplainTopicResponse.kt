/*
 * Carries two topic lists, hot_topic and total_topic, each starting empty.
 */
package com.mivotec.study.net_api.response

data class ComplainTopicResponse(
    var hot_topic: MutableList<ComplainTopic> = mutableListOf(),
    var total_topic: MutableList<ComplainTopic> = mutableListOf()
)
