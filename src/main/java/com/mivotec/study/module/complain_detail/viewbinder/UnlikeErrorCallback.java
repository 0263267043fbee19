/*
 * Undoes a failed unlike made by CommentLikeClickListener: it sets the reply's upvote flag and
 * selected state back on, raises the shown count by one and toasts the error message.
 */
package com.mivotec.study.module.complain_detail.viewbinder;

import android.widget.TextView;

import com.mivotec.study.net_api.response.ErrorMsg;

import app.api.ErrorReceiver;
import app.network2.ToastUtils;
import app.vote.UpvoteListener;

/**
 * 取消点赞回调处理
 *
 */
class UnlikeErrorCallback implements ErrorReceiver {
    private CommentLikeClickListener listener;

    public UnlikeErrorCallback(CommentLikeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onError(ErrorMsg errorMsg) {
        // An error with code 6 returns early, so the unlike stands and no toast appears.
        if (errorMsg.getCode() == 6) {
            return;
        }

        UpvoteListener item = listener.comment.getReply();
        TextView textView = listener.binding.tvLikeCount;
        item.set_upvote(1);
        textView.setSelected(true);
        try {
            int count = Integer.parseInt(textView.getText().toString());
            // Example: "4" becomes 5, with no upper limit; unparsable text is printed and left as
            // is.
            count++;
            textView.setText(String.valueOf(count));
        } catch (Exception e) {
            e.printStackTrace();
        }
        ToastUtils.INSTANCE.showMessage(errorMsg.getMsg());
    }
}
