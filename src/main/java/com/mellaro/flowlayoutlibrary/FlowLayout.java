/*
 * Arranges children left to right and wraps to a new line when the next child, margins included,
 * would pass the available width, stopping after maxLines lines. onMeasure runs this wrap to size
 * the view and sets maxLinesReached when children are cut off. onLayout repeats the grouping
 * against the real width, refills the parallel lists lineViews, lineHeights and lineNumber, then
 * places each line under the previous one. Both passes cast child params to MarginLayoutParams,
 * which the generateLayoutParams overrides create.
 */
package com.mellaro.flowlayoutlibrary;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 流式布局
 */
public class FlowLayout extends ViewGroup {

    /**
     * Set when a measure or layout pass stopped at the line limit; cleared by setMaxLines and by
     * each wrap in onMeasure that stays within the limit.
     */
    public boolean maxLinesReached;
    public int maxLines = Integer.MAX_VALUE;
    /**
     * Filled by onLayout as parallel lists: index i holds line i's views, its height and its view
     * count.
     */
    public List<List<View>> lineViews = new ArrayList<>();
    public List<Integer> lineHeights = new ArrayList<>();
    public List<Integer> lineNumber = new ArrayList<>();
    public List<String> tagTexts = new ArrayList<>();

    public int flowLayoutBg;
    public int flowLayoutTextColor;
    public boolean isSupportLongClick;


    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        //加载属性
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout);
        // Defaults are the shape_flow_tag drawable, white text and no long-click; recycle must
        // follow the last read.
        flowLayoutBg = ta.getResourceId(R.styleable.FlowLayout_flowLayoutBg, R.drawable.shape_flow_tag);
        flowLayoutTextColor = ta.getColor(R.styleable.FlowLayout_flowLayoutTextColor, Color.WHITE);
        isSupportLongClick = ta.getBoolean(R.styleable.FlowLayout_isSupportLongClick, false);
        ta.recycle();
    }

    /**
     * Children get MarginLayoutParams here because both layout passes cast to that type to read
     * margins.
     */
    @Override
    public LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        /**
         * 获得此ViewGroup上级容器为其推荐的宽和高，以及计算模式
         */
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        /**
         * 记录ViewGroup的宽和高
         */
        int width = 0;
        int height = 0;
        /**
         * 记录每一行的宽度，width不断取最大宽度
         */
        int lineWidth = 0;
        /**
         * 每一行的高度，累加到height
         */
        int lineHeight = 0;
        // Starts at one since the first child opens line one; each wrap raises it before the limit
        // check.
        int lineCount = 1;
        /**
         * 得到内部元素个数
         */
        int cCount = getChildCount();

        /**
         * 遍历每一个子元素
         */
        for (int i = 0; i < cCount; i++) {
            // Each child is measured with this view's own specs, so margins are not taken out of
            // the offered space and are added to the occupied size afterwards.
            View child = getChildAt(i);
            /**
             * 测量每一个child的宽高
             */
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            /**
             * 得到child的lp
             */
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            //子View占据的宽度
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            //子View占据的高度
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            /**
             * 当加载的child 的宽度大于ViewGroup宽度，行加一，换行，累加height
             */
            if (lineWidth + childWidth > sizeWidth) {
                // Example with width 300 and children 120 wide and 40 tall, margins included: the
                // third gives 240 + 120 = 360 > 300, so width becomes 240, height 40, and it
                // starts line two; the last-child step then adds 40, giving 240 by 80 unless a
                // spec is EXACTLY.
                lineCount++;
                // The finished line is counted but this child and all later ones are not; the loop
                // ends here, so the last-child step never runs and this branch adds that line's
                // totals itself.
                if (lineCount > maxLines) {
                    maxLinesReached = true;
                    width = Math.max(width, lineWidth);
                    height += lineHeight;
                    break;
                } else {
                    maxLinesReached = false;
                }
                width = Math.max(width, lineWidth);
                lineWidth = childWidth;
                height += lineHeight;
                lineHeight = childHeight;
                /**
                 * 如果未超过，累加宽度，取最大高度
                 */
            } else {
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
            /**
             * 这里是重点，如果是最后一个itemView，需要再加一次
             * 最后一行单独处理
             */
            if (i == cCount - 1) {
                // The last line never wraps, so its totals are added here; with no children both
                // totals stay 0.
                width = Math.max(width, lineWidth);
                height += lineHeight;
            }
        }

        /**
         * 如果是EXACTLY模式，直接使用父容器给定的大小，否则使用计算出的宽度
         * 高也同理
         */
        setMeasuredDimension(
                modeWidth == MeasureSpec.EXACTLY ? sizeWidth : width,
                modeHeight == MeasureSpec.EXACTLY ? sizeHeight : height);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Rebuilt every pass, grouping by getWidth rather than by the measure spec.
        lineViews.clear();
        lineHeights.clear();
        lineNumber.clear();
        int parentWidth = getWidth();
        /**
         * 存储一行中的view
         */
        List<View> lineList = new ArrayList<>();
        int lineWidth = 0;
        int lineHeight = 0;
        int childCount = getChildCount();
        int lineNum = 0;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            /**
             * 得到childView的lp
             */
            MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            /**
             * 当前childView不能在一行显示,换行,记录当前行的view、lineHeight
             */
            if (lineWidth + childWidth + params.leftMargin + params.rightMargin > parentWidth) {
                // With maxLines 2 the first wrap stores line one (0 + 1 < 2), the second breaks (1
                // + 1 >= 2) and the open line becomes line two below; later children get no layout
                // call this pass.
                if (lineViews.size() + 1 >= maxLines) {
                    maxLinesReached = true;
                    break;
                }
                lineHeights.add(lineHeight);
                lineNumber.add(lineNum);
                lineViews.add(lineList);
                lineNum = 0;
                lineWidth = 0;
                lineList = new ArrayList<>();
            }
            lineWidth = lineWidth + childWidth + params.leftMargin + params.rightMargin;
            lineHeight = Math.max(lineHeight, childHeight + params.topMargin + params.bottomMargin);
            lineList.add(child);
            lineNum++;
        }
        /**
         * 处理最后一行
         */
        lineHeights.add(lineHeight);
        // Stores the line still open after the loop or the break; with no children this is one
        // empty line of height 0.
        lineViews.add(lineList);
        lineNumber.add(lineNum);

        /**
         * 遍历每行的View
         */
        int left = 0;
        int top = 0;
        int lineCount = lineViews.size();
        // Each line starts at the left edge; a child sits after its left margin, the cursor then
        // moves past its width and both margins, and top grows by the stored line height.
        for (int i = 0; i < lineCount; i++) {
            lineList = lineViews.get(i);
            lineHeight = lineHeights.get(i);
            left = 0;
            for (int j = 0; j < lineList.size(); j++) {
                View child = lineList.get(j);
                // GONE children stay in the line list but are neither placed nor advance the
                // cursor.
                if (child.getVisibility() == View.GONE) {
                    continue;
                }

                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int cl = left + lp.leftMargin;
                int ct = top + lp.topMargin;
                int cr = cl + child.getMeasuredWidth();
                int cb = ct + child.getMeasuredHeight();
                child.layout(cl, ct, cr, cb);
                left += child.getMeasuredWidth() + lp.rightMargin + lp.leftMargin;
            }
            top += lineHeight;
        }
    }

    public int getFlowLayoutResId() {
        return flowLayoutBg;
    }

    public int getFlowLayoutTextColor() {
        return flowLayoutTextColor;
    }

    /**
     * 设置Tag最大行数
     *
     * @param maxLines
     */
    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
        maxLinesReached = false;
    }

    /**
     * Reports whether children were cut off at the line limit, not the limit itself.
     */
    public boolean getMaxLines() {
        return maxLinesReached;
    }

    public List<Integer> getLineNumber() {
        return lineNumber;
    }

    /**
     * onLayout clears and refills whatever list this field holds, including one passed in here.
     */
    public void setLineNumber(List<Integer> lineNumber) {
        this.lineNumber = lineNumber;
    }

    public interface OnTagClickListener {
        void onTagClick(int position, String text);

        void onTagLongClick(int position, String text);
    }

}
