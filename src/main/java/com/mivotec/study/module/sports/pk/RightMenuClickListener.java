/*
 * Shows the status filter popup under the top bar's right icon. A chosen status is stored in the
 * activity's selectedDifficulty, the popup is closed and the refresh layout's autoRefresh is
 * triggered, so the next list request carries the new value.
 */
package com.mivotec.study.module.sports.pk;

import android.widget.ImageView;

import common.util.JsonUtils;

import com.mellaro.refreshlayoutlibrary.SmartRecyclerView;
import com.mellaro.topbarlibrary.Topbar;

import app.databinding2.PkListBinding;
import app.quiz.dialog.FilterPkStatusPopupWindow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows the PK status filter popup below the top bar's right icon and reloads the list after a choice.
 */
public final class RightMenuClickListener implements Topbar.OnClickTopbarRightListener {
    /**
     * Gives access to the binding, the resources and the selectedDifficulty field of the list
     * screen.
     */
    public final PkListActivity activity;

    @Override
    public final void onClick() {
        FilterPkStatusPopupWindow popupWindow = new FilterPkStatusPopupWindow(this.activity);
        popupWindow.onSelect = (new Function1<Integer, Unit>() {
            @Override
            public Unit invoke( Integer status) {
                // Auto-unboxing means a null status would throw here.
                activity.selectedDifficulty = status;
                popupWindow.dismiss();
                SmartRecyclerView smartRecyclerView = ((PkListBinding) activity.getMBinding()).idHolderView.getSmartRecyclerView();
                smartRecyclerView.getWySmartRefreshLayout().autoRefresh();
                return Unit.INSTANCE;
            }
        });
        Topbar topbar = ((PkListBinding) this.activity.getMBinding()).topbar;
        ImageView rightIcon = topbar.getIv_right();
        // Horizontal offset is the negative of a dimension resource plus 39dp. For example, a
        // 100px dimension at density 2.0 gives -100 + 78 = -22px.
        int offsetX = -this.activity.getResources().getDimensionPixelOffset(2131165333);

        offsetX += JsonUtils.dpToPx(this.activity, 39.0F);
        // The -13dp vertical offset moves the popup up so that it overlaps the bottom of the icon.
        popupWindow.showAsDropDown(rightIcon, offsetX, JsonUtils.dpToPx(this.activity, -13.0F));
    }

    public RightMenuClickListener(PkListActivity activity) {
        this.activity = activity;
    }
}
