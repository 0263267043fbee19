/*
 * Bundles one ComplainItem with its list of ComplainComment entries, both defaulting to empty.
 */
package com.mivotec.study.net_api.response

data class ComplainItem_CommentWrap(
    var complainItem: ComplainItem = ComplainItem(),
    var complainCommentList: MutableList<ComplainComment> = mutableListOf()
)
