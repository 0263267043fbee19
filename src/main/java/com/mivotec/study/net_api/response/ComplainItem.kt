/*
 * Pairs a complaint post with its author's profile; every field defaults to empty or zero, so an
 * instance can be built with no arguments.
 */
package com.mivotec.study.net_api.response

import app.vote.UpvoteListener

data class ComplainItem(
    var post: Post = Post(),
    var user: User = User()
) {
    data class Post(
        var uuid: String = "",
        var content: String = "",
        var photos: MutableList<String> = mutableListOf(),
        var publish_time: String = "",
        var reply_num: Int = 0,
        override var upvote_num: Int = 0,
        override var is_upvote: Int = 0,
        var topic: String = "",
        var t_uuid: String = "",
        var is_my_post: Int = 0
    ) : UpvoteListener

    data class User(
        var head_image_url: String = "",
        var medal: String = "",
        var nickname: String = ""
    )
}
