package app.vote

/**
 * A post or a comment that can be liked: whether the signed-in account likes it, and its like count.
 */
interface UpvoteListener {
    var is_upvote: Int
    var upvote_num: Int
}
