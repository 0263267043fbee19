/*
 * Fills one comment row with the author's nickname, avatar and optional medal, the comment text,
 * its time and like count, and wires the row's long press and the like tap. Each bind attaches a
 * fresh CommentLikeClickListener that changes the same binding it was given. Long presses go to
 * the replaceable onLongClickComment callback, which by default does nothing.
 */
package com.mivotec.study.module.complain_detail.viewbinder;

import android.view.View;
import android.widget.TextView;

import com.mivotec.library.common.base.viewbinder.BaseViewBinder;
import com.mivotec.library.common.base.viewholder.BaseViewHolder;
import com.mivotec.study.R;
import com.mivotec.study.net_api.response.ComplainComment;

import app.api.UrlUtils;
import app.databinding2.ComplainCommentBinding;
import common.util.JsonUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * 帖子详情-评论
 */
public final class ComplainCommentViewBinder extends BaseViewBinder<ComplainComment, ComplainCommentViewBinder.ComplainCommentViewHolder, ComplainCommentBinding> {

    /**
     * Replaced through setOnLongClickComment; until then DefaultLongClickHandler ignores every
     * long press.
     */
    public Function2<? super ComplainComment, ? super Integer, Unit> onLongClickComment = DefaultLongClickHandler.INSTANCE;

    @Override
    public int getItemLayoutId() {
        return R.layout.item_complain_comment;
    }

    @Override
    public void onBaseBindViewHolder(final ComplainCommentBinding binding, final ComplainCommentViewHolder holder, final ComplainComment item, final int position) {
        binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Only replies flagged 1 as the user's own reach the callback; the listener
                // returns false either way, so the long press is not reported as consumed.
                if (item.getReply().is_my_reply() == 1) {
                    getOnLongClickComment().invoke(item, position);
                }
                return false;
            }
        });

        TextView tvNickname = binding.tvNickname;
        tvNickname.setText(item.getUser().getNickname());

        JsonUtils.loadImage(binding.ivAvatar, UrlUtils.buildUrl(item.getUser().getHead_image_url()), 0.0f,
                JsonUtils.getDrawable(R.drawable.ic_zhuchang), JsonUtils.getDrawable(R.drawable.ic_zhuchang));

        // An empty medal string hides the medal view; otherwise the view is shown and loaded, with
        // ic_vip given for both drawable arguments.
        boolean isEmptyMedal = item.getUser().getMedal().length() == 0;
        if (isEmptyMedal) {
            binding.ivMedal.setVisibility(View.GONE);
        } else {
            binding.ivMedal.setVisibility(View.VISIBLE);
            JsonUtils.loadImage(binding.ivMedal, UrlUtils.buildUrl(item.getUser().getMedal()), 0.0f,
                    JsonUtils.getDrawable(R.drawable.ic_vip), JsonUtils.getDrawable(R.drawable.ic_vip));
        }

        TextView tvContent = binding.tvContent;
        tvContent.setText(item.getReply().getContent());

        TextView tvTime = binding.tvTime;
        tvTime.setText(item.getReply().getReply_time());

        TextView tvLikeCount = binding.tvLikeCount;
        tvLikeCount.setText(String.valueOf(item.getReply().getUpvote_num()));

        // tvLike is the same view as tvLikeCount, so one view carries both the number and the
        // selected state that the click listener toggles.
        TextView tvLike = binding.tvLikeCount;
        tvLike.setSelected(item.getReply().is_upvote() == 1);

        binding.tvLikeCount.setOnClickListener(new CommentLikeClickListener(item, binding));

        View divider = binding.divider;
        // The divider is hidden only for the row at adapter position 2.
        divider.setVisibility(position == 2 ? View.GONE : View.VISIBLE);
    }

    @SuppressWarnings("unchecked")
    public final Function2<ComplainComment, Integer, Unit> getOnLongClickComment() {
        // The cast is unchecked because the field accepts supertypes of ComplainComment and
        // Integer; any such function can still take these two arguments.
        return (Function2<ComplainComment, Integer, Unit>) onLongClickComment;
    }

    public final void setOnLongClickComment(Function2<? super ComplainComment, ? super Integer, Unit> function) {
        onLongClickComment = function;
    }

    public static final class ComplainCommentViewHolder extends BaseViewHolder {

        public ComplainCommentViewHolder(View itemView) {
            super(itemView);
        }
    }
}
