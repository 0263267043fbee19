package com.mivotec.study.widget;

import android.content.Context;
import android.util.TypedValue;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 只有选中态和未选中态的2态切换, 如果想根据滚动实时变色的，可以参考SimplePagerTitleView自己实现
 */
public class ColorFlipPagerTitleView extends SimplePagerTitleView {
    /**
     * Threshold on the 0..1 scroll fraction. At 0.5 the color flips halfway through the swipe.
     */
    public float changePercent = 0.5F;
    public float textSize;

    public float getChangePercent() {
        return changePercent;
    }

    public void setChangePercent(float changePercent) {
        this.changePercent = changePercent;
    }

    public ColorFlipPagerTitleView(Context context, float textSize) {
        super(context);
        this.textSize=textSize;
    }

    @Override
    public void onSelected(int i, int i1) {

    }

    @Override
    public void onDeselected(int i, int i1) {

    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {   // 实现颜色变换
        // At or past the threshold the view takes the selected color and the stored sp size. Below
        // it, only the color changes back to the normal one and the size is left as is.
        if (enterPercent >= changePercent) {
            setTextColor(mSelectedColor);
            setTextSize(TypedValue.COMPLEX_UNIT_SP,textSize);
        } else {
            setTextColor(mNormalColor);
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) { // 实现颜色变换
        // Mirrors the entering case: normal color at or past the threshold, otherwise selected.
        if (leavePercent >= changePercent) {
            setTextColor(mNormalColor);
            setTextSize(TypedValue.COMPLEX_UNIT_SP,textSize);
        } else {
            setTextColor(mSelectedColor);
        }
    }

}
