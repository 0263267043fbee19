/*
 * Pairs a reply with its user; both default to fresh instances, so a no-argument object holds no
 * null parts.
 */
package com.mivotec.study.net_api.response

import app.vote.UpvoteListener

data class ComplainComment(
    var reply: Reply = Reply(),
    var user: User = User()
) {
    /**
     * The is_upvote and upvote_num overrides let the UpvoteListener contract read and change them
     * as mutable properties.
     */
    data class Reply(
        var content: String = "",
        override var is_upvote: Int = 0,
        var reply_time: String = "",
        override var upvote_num: Int = 0,
        var uuid: String = "",
        var is_my_reply: Int = 0
    ) : UpvoteListener

    /**
     * Author display data, with all strings defaulting to empty.
     */
    data class User(
        var head_image_url: String = "",
        var medal: String = "",
        var nickname: String = ""
    )
}
