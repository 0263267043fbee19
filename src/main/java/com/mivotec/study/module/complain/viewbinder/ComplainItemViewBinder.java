/*
 * Binds one complaint post row: author name, avatar and medal, a delete icon for the user's own
 * posts, content, a three-column photo grid, topic, time, reply and upvote counts, and the like
 * state. Clicks reach the host through three replaceable callback fields that start as no-op
 * singletons. TopicClickAction and DeleteClickAction wrap two of them and are handed to the topic
 * and delete click listeners. ItemClickListener, attached to the photo list, calls the third with
 * the post uuid and position after its click filtering.
 */
package com.mivotec.study.module.complain.viewbinder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.w.Helpers;

import com.mivotec.library.common.base.viewbinder.BaseViewBinder;
import com.mivotec.library.common.base.viewholder.BaseViewHolder;
import com.mivotec.study.module.complain.adapter.ComplainPhotoAdapter;
import com.mivotec.study.net_api.response.ComplainItem;

import app.databinding2.ComplainContentBinding;
import app.databinding2.ComplainIncludeBaseBinding;
import app.api.ComplainItemClickListener;
import app.api.ComplainTopicClickListener;
import app.api.LikeClickListener;
import app.api.UrlUtils;
import app.decoration.GridOffsetDecoration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComplainItemViewBinder extends BaseViewBinder<ComplainItem, ComplainItemViewBinder.ComplainItemViewHolder, ComplainIncludeBaseBinding> {
   /**
    * Gets two strings from TopicClickAction, which is called by the tvTopic click listener.
    */
   public Function2<? super String, ? super String, Unit> onClickTopic;
   /**
    * Gets a complaint id string plus the adapter position that DeleteClickAction captured at bind
    * time.
    */
   public Function2<? super String, ? super Integer, Unit> onDeleteComplain;
   /**
    * Gets the post uuid and bind-time position from ItemClickListener.notifyComplainClick.
    */
   public Function2<? super String, ? super Integer, Unit> onClickComlain;

   public final Function2<String, String, Unit> getOnClickTopic() {
      return (Function2<String, String, Unit>) this.onClickTopic;
   }

   public final void setOnClickTopic(Function2<? super String, ? super String, Unit> onClickTopic) {
      this.onClickTopic = onClickTopic;
   }

   public final Function2<String, Integer, Unit> getOnDeleteComplain() {
      return (Function2<String, Integer, Unit>) this.onDeleteComplain;
   }

   public final void setOnDeleteComplain(Function2<? super String, ? super Integer, Unit> onDeleteComplain) {
      this.onDeleteComplain = onDeleteComplain;
   }

   public final Function2<String, Integer, Unit> getOnClickComlain() {
      return (Function2<String, Integer, Unit>) this.onClickComlain;
   }

   public final void setOnClickComlain(Function2<? super String, ? super Integer, Unit> onClickComlain) {
      this.onClickComlain = onClickComlain;
   }

   @Override
   public int getItemLayoutId() {
      return 2131558545;
   }

   @Override
   public void onBaseBindViewHolder(ComplainIncludeBaseBinding binding, ComplainItemViewHolder holder, ComplainItem item, int position) {
      Context context = this.context;
      ComplainContentBinding include = binding.complainContent;
      // This action reads getOnClickTopic when clicked, not when bound, so a callback set after
      // binding still receives the click.
      final class TopicClickAction extends Lambda implements Function2 {
         public final void invoke(String topicId, String topicName) {
            ComplainItemViewBinder.this.getOnClickTopic().invoke(topicId, topicName);
         }

         public TopicClickAction() {
            super(2);
         }

         @Override
         public Object invoke(Object topicId, Object topicName) {
            invoke((String) topicId, (String) topicName);
            return Unit.INSTANCE;
         }
      }
      TopicClickAction topicClickAction = new TopicClickAction();
      // The position is fixed at bind time. If rows move without a rebind, the delete callback
      // still gets the old position.
      final class DeleteClickAction extends Lambda implements Function1 {
         public final int position;

         public final void invoke(String complainId) {
            ComplainItemViewBinder.this.getOnDeleteComplain().invoke(complainId, position);
         }

         public DeleteClickAction(int position) {
            super(1);
            this.position = position;
         }

         @Override
         public Object invoke(Object complainId) {
            invoke((String) complainId);
            return Unit.INSTANCE;
         }
      }
      DeleteClickAction deleteClickAction = new DeleteClickAction(position);
      TextView textView = include.tvNickname;
      textView.setText(item.getUser().getNickname());
      // The avatar URL goes through UrlUtils.buildUrl, and the same drawable is given for both
      // trailing drawable arguments.
      Helpers.loadImage(include.ivAvatar, UrlUtils.buildUrl(item.getUser().getHead_image_url()), 0.0F, Helpers.getDrawable(2131231002), Helpers.getDrawable(2131231002));
      // An empty medal string sets the medal view to GONE (8), so it takes no space. Otherwise it
      // is made VISIBLE (0) and the medal image is loaded.
      if (item.getUser().getMedal().length() == 0) {
         ImageView medalView = include.ivMedal;
         medalView.setVisibility(8);
      } else {
         ImageView medalView = include.ivMedal;
         medalView.setVisibility(0);
         Helpers.loadImage(include.ivMedal, UrlUtils.buildUrl(item.getUser().getMedal()), 0.0F, Helpers.getDrawable(2131231013), Helpers.getDrawable(2131231013));
      }

      // The delete icon and its listener appear only when is_my_post is exactly 1; any other value
      // hides the icon.
      if (item.getPost().is_my_post() == 1) {
         ImageView deleteView = include.ivDeleteComplain;
         deleteView.setVisibility(0);
         include.ivDeleteComplain.setOnClickListener(new ComplainItemClickListener(deleteClickAction, item));
      } else {
         ImageView deleteView = include.ivDeleteComplain;
         deleteView.setVisibility(8);
      }
      // the word over the delete icon shows with it
      include.getRoot().findViewById(com.mivotec.study.R.id.tvDeleteComplain).setVisibility(include.ivDeleteComplain.getVisibility());

      textView = include.tvContent;
      textView.setText(item.getPost().getContent());
      // A non-empty photo list gets a three-column grid with vertical scrolling turned off, so the
      // grid stays inside the row. A new ComplainPhotoAdapter is built on every bind.
      if (!item.getPost().getPhotos().isEmpty()) {
         RecyclerView photoListView = include.rvComplainPhoto;
         photoListView.setVisibility(0);
         RecyclerView photoList = include.rvComplainPhoto;
         photoList.setLayoutManager(new GridLayoutManager(context, 3) {
            @Override
            public boolean canScrollVertically() {
               return false;
            }
         });
         Helpers.addDecoration(include.rvComplainPhoto, new GridOffsetDecoration(Helpers.dp2px(context, 4.0F), Helpers.getDrawable(2131230873)));
         photoList.setAdapter(new ComplainPhotoAdapter(item.getPost().getPhotos()));
      } else {
         RecyclerView photoListView = include.rvComplainPhoto;
         photoListView.setVisibility(8);
      }

      textView = include.tvTopic;
      // The topic text is shown with a leading "#", e.g. topic "math" shows "#math".
      textView.setText((CharSequence) ("#" + item.getPost().getTopic()));
      include.tvTopic.setOnClickListener(new ComplainTopicClickListener(topicClickAction, item));
      textView = include.tvTime;
      textView.setText((CharSequence) item.getPost().getPublish_time());
      textView = include.tvCommentCount;
      textView.setText((CharSequence) String.valueOf(item.getPost().getReply_num()));
      textView = include.tvLikeCount;
      textView.setText((CharSequence) String.valueOf(item.getPost().getUpvote_num()));
      TextView likeView = include.tvLikeCount;
      boolean selected;
      // The like count is marked selected only when is_upvote is exactly 1.
      if (item.getPost().is_upvote() == 1) {
         selected = true;
      } else {
         selected = false;
      }

      likeView.setSelected(selected);
      // LikeClickListener gets the item and the content binding.
      include.tvLikeCount.setOnClickListener(new LikeClickListener(item, include));
      // The row's complaint click is attached to the photo RecyclerView and goes through
      // ItemClickListener's fast-click filter before onClickComlain runs.
      binding.complainContent.rvComplainPhoto.setOnClickListener(new ItemClickListener(this, item, position));
   }

   /**
    * The no-op defaults mean the actions above can call the getters before a host sets any
    * callback.
    */
   public ComplainItemViewBinder() {
      this.onClickTopic = NoopTopicAction.INSTANCE;
      this.onDeleteComplain = NoopDeleteAction.INSTANCE;
      this.onClickComlain = NoopComplainAction.INSTANCE;
   }

   public static final class ComplainItemViewHolder extends BaseViewHolder {
      public ComplainItemViewHolder(View itemView) {
         super(itemView);
      }
   }
}
