/*
 * Binds each image slot of the feedback grid from a NetImageBean. An item flagged as the add icon
 * becomes the add tile, and any other item shows its loaded image with a delete button. Clicks go
 * through AddImageClickListener and ImageDeleteClickListener, which call the onAddImage and
 * onDeleteImage actions held here. Both actions start as no-op instances until the setters replace
 * them. The add tile hides once the adapter's item count reaches maxAddImgCount + 1.
 */
package com.mivotec.study.module.feedback;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.databinding2.ImagePanelBinding;
import app.api.UrlUtils;

import c.w.Helpers;

import com.mivotec.library.common.base.viewbinder.BaseViewBinder;
import com.mivotec.library.common.base.viewholder.BaseViewHolder;
import com.mivotec.study.R;
import com.mivotec.study.bean.NetImageBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import me.drakeet.multitype.MultiTypeAdapter;

public final class FeedbackViewBinder extends BaseViewBinder<NetImageBean, FeedbackViewBinder.FeedbackImgViewHolder, ImagePanelBinding> {
    /**
     * Image limit; with the add tile counted, the grid is full at 3 items, for example 2 images
     * plus the tile.
     */
    public final int maxAddImgCount = 2;
    public Function0<Unit> onAddImage = DefaultAddImageAction.INSTANCE;
    public Function1<? super Integer, Unit> onDeleteImage = DefaultDeleteImageAction.INSTANCE;

    public final Function0<Unit> getOnAddImage() {
        return this.onAddImage;
    }

    public final void setOnAddImage(Function0<Unit> onAddImage) {
        this.onAddImage = onAddImage;
    }

    public final Function1<Integer, Unit> getOnDeleteImage() {
        return (Function1<Integer, Unit>) this.onDeleteImage;
    }

    public final void setOnDeleteImage(Function1<? super Integer, Unit> onDeleteImage) {
        this.onDeleteImage = onDeleteImage;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_feedback_img;
    }

    @Override
    public void onBaseBindViewHolder(ImagePanelBinding imagePanelBinding, FeedbackImgViewHolder feedbackImgViewHolder, NetImageBean netImageBean, int position) {
        // the words over the add tile and over the delete button show with them
        imagePanelBinding.getRoot().findViewById(R.id.tvAddImg).setVisibility(netImageBean.isAddIcon() ? View.VISIBLE : View.GONE);
        imagePanelBinding.getRoot().findViewById(R.id.tvDeleteImg).setVisibility(netImageBean.isAddIcon() ? View.GONE : View.VISIBLE);
        if (netImageBean.isAddIcon()) {
            MultiTypeAdapter adapter = getAdapter();
            // The count includes the add tile: 2 images plus the tile give 3 and the tile hides,
            // while 1 image plus the tile give 2 and it stays shown.
            if (adapter.getItemCount() == this.maxAddImgCount + 1) {
                RelativeLayout relativeLayout = imagePanelBinding.rlImg;
                relativeLayout.setVisibility(View.GONE);
            } else {
                RelativeLayout relativeLayout = imagePanelBinding.rlImg;
                relativeLayout.setVisibility(View.VISIBLE);
                imagePanelBinding.ivImg.setImageResource(R.drawable.xq_tj);
                // A new listener on each bind holds this binder, so it calls whatever onAddImage
                // is set when the click happens.
                imagePanelBinding.ivImg.setOnClickListener(new AddImageClickListener(this));
                ImageView imageView = imagePanelBinding.ivDeleteImg;
                // The add tile has no delete button; hiding it also clears one left visible when a
                // view last bound as an image row is reused.
                imageView.setVisibility(View.GONE);
            }
        } else {
            imagePanelBinding.rlImg.setVisibility(View.VISIBLE);
            // Image rows load the bean's url after passing it through UrlUtils.buildUrl.
            Helpers.loadImage(imagePanelBinding.ivImg, UrlUtils.buildUrl(netImageBean.getUrl()), 0.0f, Helpers.getDrawable(R.drawable.xq_tj), Helpers.getDrawable(R.drawable.xq_tj));
            ImageView imageView = imagePanelBinding.ivDeleteImg;
            imageView.setVisibility(View.VISIBLE);
            // The position is fixed at bind time and handed to onDeleteImage when the button is
            // clicked.
            imagePanelBinding.ivDeleteImg.setOnClickListener(new ImageDeleteClickListener(this, position));
            ImageView image = imagePanelBinding.ivImg;
            // On image rows only the delete button should react, so this stops the image view from
            // taking clicks if it was last bound as the add tile.
            image.setClickable(false);
        }
    }

    public static final class FeedbackImgViewHolder extends BaseViewHolder {
        public FeedbackImgViewHolder(View itemView) {
            super(itemView);
        }
    }
}
