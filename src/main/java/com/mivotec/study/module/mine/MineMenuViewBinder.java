/*
 * Draws one menu row: the binder inflates item_mine_menu and copies the MenuItem's icon resource
 * and name into the bound image and text views.
 */
package com.mivotec.study.module.mine;

import android.view.View;

import com.mivotec.library.common.base.viewbinder.BaseViewBinder;
import com.mivotec.library.common.base.viewholder.BaseViewHolder;
import com.mivotec.study.R;

import app.databinding2.AbstractImageTextBinding;
import app.mine.menu.MenuItem;

public final class MineMenuViewBinder extends BaseViewBinder<MenuItem, MineMenuViewBinder.MineMenuViewHolder, AbstractImageTextBinding> {

    @Override
    public int getItemLayoutId() {
        return R.layout.item_mine_menu;
    }

    @Override
    public void onBaseBindViewHolder(AbstractImageTextBinding binding, MineMenuViewHolder holder, MenuItem item, int position) {
        // This runs each time a row is bound, so a reused view gets the current item's icon and
        // label instead of keeping an earlier row's.
        binding.icon.setImageResource(item.iconRes);
        binding.label.setText(item.menuName);
    }

    public static final class MineMenuViewHolder extends BaseViewHolder {

        public MineMenuViewHolder(View itemView) {
            super(itemView);
        }
    }
}
