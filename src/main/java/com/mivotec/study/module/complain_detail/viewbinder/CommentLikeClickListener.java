/*
 * Toggles a comment's upvote when its like count is tapped: it flips the reply's upvote flag, the
 * view's selected state and the shown count at once, then sends the matching request. If that
 * request fails, LikeErrorCallback or UnlikeErrorCallback reads comment and binding from this
 * listener to undo the change, which is why both fields are package-visible.
 */
package com.mivotec.study.module.complain_detail.viewbinder;

import android.view.View;
import android.widget.TextView;

import com.mivotec.study.net_api.response.ComplainComment;

import app.api.ApiClient;
import app.api.ErrorForwardCallback;
import app.databinding2.ComplainCommentBinding;
import app.vote.UpvoteListener;
import common.util.JsonUtils;

import kotlin.Pair;

/**
 * 点赞回调
 *
 */
class CommentLikeClickListener implements View.OnClickListener {
    final ComplainComment comment;
    final ComplainCommentBinding binding;

    public CommentLikeClickListener(ComplainComment comment, ComplainCommentBinding binding) {
        this.comment = comment;
        this.binding = binding;
    }

    // Rapid repeated clicks are filtered by the ClickFilterHook aspect.
    @Override
    public void onClick(View view) {
        // Branches on the current flag: 0 means not yet upvoted, so this click likes; any other
        // value unlikes.
        if (comment.getReply().is_upvote() == 0) {
            TextView tvLikeCount = binding.tvLikeCount;
            UpvoteListener item = comment.getReply();
            item.set_upvote(1);
            tvLikeCount.setSelected(true);
            try {
                // The count is parsed back from the view's text; if the text is not a whole
                // number, the error is printed and the text stays as it was, but the flag has
                // already changed and the request is still sent.
                int count = Integer.parseInt(tvLikeCount.getText().toString());
                tvLikeCount.setText(String.valueOf(++count));
            } catch (Exception e) {
                e.printStackTrace();
            }

            String commentId = comment.getReply().getUuid();
            LikeErrorCallback callback = new LikeErrorCallback(this);
            boolean loading = false;
            ApiClient.INSTANCE.enqueue(ApiClient.INSTANCE.apiService.upvoteReply(ApiClient.toJsonBody(
                    JsonUtils.mapOf(new Pair("r_uuid", commentId))
            )), new ErrorForwardCallback(callback), loading);
        } else {
            TextView tvLikeCount = binding.tvLikeCount;
            UpvoteListener item = comment.getReply();
            item.set_upvote(0);
            tvLikeCount.setSelected(false);
            try {
                int count = Integer.parseInt(tvLikeCount.getText().toString());
                // Example: "0" becomes -1 and is clamped back to 0, so the count never shows a
                // negative number.
                count--;
                if (count < 0) {
                    count = 0;
                }
                tvLikeCount.setText(String.valueOf(count));
            } catch (Exception e) {
                e.printStackTrace();
            }

            String cCommentId = comment.getReply().getUuid();
            UnlikeErrorCallback callback = new UnlikeErrorCallback(this);
            boolean loading = false;
            ApiClient.INSTANCE.enqueue(ApiClient.INSTANCE.apiService.cancelUpvoteReply(ApiClient.toJsonBody(
                    JsonUtils.mapOf(new Pair("r_uuid", cCommentId))
            )), new ErrorForwardCallback(callback), loading);
        }
    }
}
