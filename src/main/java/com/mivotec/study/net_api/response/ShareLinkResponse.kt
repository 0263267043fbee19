package com.mivotec.study.net_api.response

/**
 * The share page link (/app/share); an empty url means the default landing page.
 */
data class ShareLinkResponse(
    var url: String = ""
)
