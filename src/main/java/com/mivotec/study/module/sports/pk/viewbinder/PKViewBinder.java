/*
 * Fills one PK match row: the initiator avatar, the title, the initiator and participant-count
 * captions, the level view and the step text. It then shows or hides the status image depending on
 * whether the item carries a status URL.
 */
package com.mivotec.study.module.sports.pk.viewbinder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import common.util.JsonUtils;

import com.mivotec.library.common.base.viewbinder.BaseViewBinder;
import com.mivotec.library.common.base.viewholder.BaseViewHolder;
import com.mivotec.study.net_api.response.PkItemBean;

import app.databinding2.ItemStarBaseBinding;
import app.api.UrlUtils;

public final class PKViewBinder extends
	BaseViewBinder<PkItemBean, PKViewBinder.PKViewHolder, ItemStarBaseBinding> {

	/**
	 * getWeb_use_status() is dereferenced on several lines without a check, so every item must
	 * carry a non-null status object.
	 */
	@Override
	public void onBaseBindViewHolder(ItemStarBaseBinding binding,
		PKViewHolder holder, PkItemBean item, int position) {
		// 设置pk赛名称、参赛人数、发起人名称、pk状态头像
		JsonUtils.loadImage(binding.ivInitiatorAvatar,
			UrlUtils.buildUrl(item.getInitiator_head_image_url()), 0,
			JsonUtils.getDrawable(2131231002), JsonUtils.getDrawable(2131231002));
		binding.tvPKTitle.setText(item.getName());
		binding.tvInitiatorNickname.setText("发起人：" + item.getInitiator_nickname());
		// A total of 5 yields the text "参赛人数：5人".
		binding.tvJoinUsersCount.setText("参赛人数：" + item.getTotal_num() + "人");
		//自定义title组件 设置pk赛类型等级
		binding.pkLevelView.setLevel(item.getType());
		binding.tvStep.setText(item.getWeb_use_status().getStep_text());
		// An empty or null URL takes the else branch.
		if (!TextUtils.isEmpty(item.getWeb_use_status().getPk_status_url())) {
			ImageView siv = binding.ivPkStatus;
			JsonUtils.loadStatusImage(siv, UrlUtils.buildUrl(item.getWeb_use_status().getPk_status_url()), 0,
					JsonUtils.getDrawable(2131231144),
					JsonUtils.getDrawable(2131231144));
			siv.setVisibility(View.VISIBLE);
		}else{
			ImageView siv = binding.ivPkStatus;
			// Rows are rebound with different items, so hiding here clears a status image left
			// over from an earlier binding; INVISIBLE keeps the view's space in the layout.
			siv.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public int getItemLayoutId() {
		return 2131558559;
	}

	/**
	 * The holder only forwards the item view to BaseViewHolder.
	 */
	public static final class PKViewHolder extends BaseViewHolder {

		public PKViewHolder(View itemView) {
			super(itemView);
		}
	}
}
