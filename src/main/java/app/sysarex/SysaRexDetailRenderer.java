/*
 * Fills the writing-detail screen's views from one SysaRexResponse. Instances work as one-argument
 * Kotlin functions: the generic invoke casts its argument and delegates to the typed invoke, then
 * returns Unit. The typed invoke shows either the image layout or the text layout. It then shows
 * or hides the comment block depending on the comment flag, with a level icon and the score.
 */
package app.sysarex;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.api.UrlUtils;
import common.util.JsonUtils;
import app.base.widget.TagFlowHelper;

import com.mivotec.study.R;
import com.mivotec.study.module.my_writing.SysaRexDetailActivity;
import com.mivotec.study.net_api.response.SysaRexResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SysaRexDetailRenderer extends Lambda implements Function1 {
    public final SysaRexDetailActivity activity;

    public final void invoke(final SysaRexResponse sysaRexResponse) {
        TagFlowHelper.setTags(this.activity.getBinding().flTags, sysaRexResponse.getTags(), null);
        // The XOR with true negates isEmpty, so the image layout is used whenever there is at
        // least one image URL.
        if ((sysaRexResponse.getContents().getImage().getImages().isEmpty() ^ true)) {
            TextView tvTitle = this.activity.getBinding().tvTitle;
            tvTitle.setText(sysaRexResponse.getContents().getImage().getTitle());
            TextView tvContent = this.activity.getBinding().tvContent;
            // 8 is View.GONE; image entries hide the text body and show only the title and the
            // photos.
            tvContent.setVisibility(8);
            // Old children are cleared first, so rendering again does not append a duplicate set
            // of photos.
            this.activity.getBinding().llWritingPhoto.removeAllViews();
            for (String picUrl : sysaRexResponse.getContents().getImage().getImages()) {
                final ImageView imageView = new ImageView(this.activity);
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; combined with adjustViewBounds,
                // each photo fills the width and its height follows the image's aspect ratio.
                final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
                // Each photo, including the last, gets a 10dp bottom gap converted to pixels for
                // the device density.
                params.bottomMargin = JsonUtils.dp2px(this.activity, 10.0f);
                imageView.setLayoutParams(params);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setAdjustViewBounds(true);
                String url = UrlUtils.buildUrl(picUrl);
                JsonUtils.loadImage(imageView, url, 0.0f, null, null);
                this.activity.getBinding().llWritingPhoto.addView(imageView);
            }

            final LinearLayout llWritingPhoto = this.activity.getBinding().llWritingPhoto;
            // 0 is View.VISIBLE.
            llWritingPhoto.setVisibility(0);
        } else {
            // Text entries show the text title and content and hide the photo container, so views
            // left from an earlier image render do not stay on screen.
            TextView tvTitle = this.activity.getBinding().tvTitle;
            tvTitle.setText(sysaRexResponse.getContents().getText().getTitle());
            tvTitle = this.activity.getBinding().tvTitle;
            tvTitle.setText(sysaRexResponse.getContents().getText().getTitle());
            TextView tvContent = this.activity.getBinding().tvContent;
            tvContent.setVisibility(0);
            final LinearLayout llWritingPhoto = this.activity.getBinding().llWritingPhoto;
            llWritingPhoto.setVisibility(8);
            tvContent = this.activity.getBinding().tvContent;
            tvContent.setText(sysaRexResponse.getContents().getText().getContent());
        }

        // The comment block appears only when is_comment is exactly 1; any other value hides it.
        if (sysaRexResponse.is_comment() == 1) {
            final FrameLayout flComment = this.activity.getBinding().flComment;
            flComment.setVisibility(0);
            TextView tvComment = this.activity.getBinding().tvComment;

            String comment = sysaRexResponse.getComment();
            // A null or empty comment is replaced by a fixed placeholder string, so the comment
            // view never shows blank.
            if (TextUtils.isEmpty(comment)) {
                comment = "暂无评语";
            }

            tvComment.setText(comment);

            final int commentIcon;
            // Levels 1 to 4 map to four icons; for example level 2 gives R.drawable.good, while
            // level 0 or 5 gives 0, which hides the icon below.
            switch (sysaRexResponse.getComment_level()) {
                case 1:
                    commentIcon = (int) R.drawable.excellent;
                    break;
                case 2:
                    commentIcon = (int) R.drawable.good;
                    break;
                case 3:
                    commentIcon = (int) R.drawable.ordinary;
                    break;
                case 4:
                    commentIcon = (int) R.drawable.relatively_poor;
                    break;
                default:
                    commentIcon = 0;
                    break;
            }

            if (commentIcon == 0) {
                ImageView ivWritingCommentLevel = this.activity.getBinding().ivWritingCommentLevel;
                ivWritingCommentLevel.setVisibility(View.GONE);
            } else {
                this.activity.getBinding().ivWritingCommentLevel.setImageResource(commentIcon);
                ImageView ivWritingCommentLevel = this.activity.getBinding().ivWritingCommentLevel;
                ivWritingCommentLevel.setVisibility(View.VISIBLE);
            }

            TextView tvScore = this.activity.getBinding().tvScore;
            // The score is appended after a fixed label prefix; for example a score of 85 shows
            // the label followed by 85.
            tvScore.setText("分数：" + sysaRexResponse.getScore());
        } else {
            FrameLayout flComment = this.activity.getBinding().flComment;
            flComment.setVisibility(View.GONE);
        }

    }

    public SysaRexDetailRenderer(final SysaRexDetailActivity activity) {
        // The arity of 1 passed to Lambda matches the single parameter of Function1.
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(final Object response) {
        // Any argument that is not a SysaRexResponse throws ClassCastException; Unit is returned
        // to satisfy the Function1 contract.
        invoke((SysaRexResponse) response);
        return Unit.INSTANCE;
    }
}
