package com.mivotec.study.module.mine;

import android.view.View;

import com.mivotec.library.common.base.viewbinder.BaseViewBinder;
import com.mivotec.library.common.base.viewholder.BaseViewHolder;
import com.mivotec.study.R;

import app.main.study.databinding.ItemMineMenuBinding;
import app.main.study.module.mine.model.MineMenuItem;

public final class MineMenuViewBinder extends BaseViewBinder<MineMenuItem, MineMenuViewBinder.MineMenuViewHolder, ItemMineMenuBinding> {

    @Override
    public int getItemLayoutId() {
        return R.layout.item_mine_menu;
    }

    @Override
    public void onBaseBindViewHolder(ItemMineMenuBinding binding, MineMenuViewHolder holder, MineMenuItem item, int position) {
        // Rows are recycled, so both icon and label are set on every bind. iconRes is used as a
        // drawable resource id and menuName as the label text.
        binding.icon.setImageResource(item.iconRes);
        binding.ivMenuName.setText(item.menuName);
    }

    public static final class MineMenuViewHolder extends BaseViewHolder {

        public MineMenuViewHolder(View itemView) {
            super(itemView);
        }
    }
}
