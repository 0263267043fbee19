/*
 * Groups four strings for a button and a step prompt, each defaulting to empty.
 */
package com.mivotec.study.net_api.response

data class WebUseStatus(
    // 按钮文字
    var btn_text: String = "",
    // 步骤提示文字
    var step_text: String = "",
    // pk状态地址
    var pk_status_url: String = "",
    // 按钮动作
    var btn_action: String = ""
)
