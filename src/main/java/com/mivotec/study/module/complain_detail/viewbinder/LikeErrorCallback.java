/*
 * Undoes a failed like made by CommentLikeClickListener: it clears the reply's upvote flag and
 * selected state, lowers the shown count by one without going below 0, and toasts the error
 * message.
 */
package com.mivotec.study.module.complain_detail.viewbinder;

import android.widget.TextView;

import com.mivotec.study.net_api.response.ErrorMsg;

import app.api.ErrorReceiver;
import app.network2.ToastUtils;
import app.vote.UpvoteListener;

/**
 * 点赞回调处理
 */
class LikeErrorCallback implements ErrorReceiver {
    private CommentLikeClickListener listener;

    public LikeErrorCallback(CommentLikeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onError(ErrorMsg errorMsg) {
        // An error with code 8000 returns early, leaving the like in place with no toast.
        if (errorMsg.getCode() == 8000) {
            return;
        }

        UpvoteListener item = listener.comment.getReply();
        TextView textView = listener.binding.tvLikeCount;
        item.set_upvote(0);
        textView.setSelected(false);
        try {
            // Example: "5" after the optimistic tap becomes 4 again; unparsable text is printed
            // and left as is.
            int count = Integer.parseInt(textView.getText().toString());
            count--;
            if (count < 0) {
                count = 0;
            }
            textView.setText(String.valueOf(count));
        } catch (Exception e) {
            e.printStackTrace();
        }

        ToastUtils.INSTANCE.showMessage(errorMsg.getMsg());
    }
}
