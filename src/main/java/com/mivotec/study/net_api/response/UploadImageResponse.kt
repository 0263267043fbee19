package com.mivotec.study.net_api.response

/**
 * One uploaded file's URL (upload/index, upload/multiUpload).
 */
data class UploadImageResponse(
    var url: String = ""
)
