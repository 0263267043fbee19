/*
 * Reserves and paints a colored gap around every cell of a RecyclerView grid, outer edges
 * included. getItemOffsets sizes each item's offsets from its column and row in the adapter, and
 * onDraw then paints strips of the same drawable on all four sides of each attached child. Both
 * read the public spacing and divider fields on every call.
 */
package app.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * <p>
 * GridView 的 Divider
 */
public class GridDividerDecoration extends RecyclerView.ItemDecoration {

    // item 间隔
    public int spacing;
    public Drawable divider;

    /**
     * @param context 上下文
     * @param spacing divider 宽
     * @param resId   divider 颜色 id
     */
    public GridDividerDecoration(Context context, int spacing, @ColorRes int resId) {
        this.spacing = spacing;
        // Loads the color resource as a drawable, using the themed overload from Lollipop on and
        // the older one before it.
        this.divider = Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP ?
                context.getResources().getDrawable(resId) :
                context.getResources().getDrawable(resId, context.getTheme());
    }

    @Override
    public void onDraw(Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            int count = parent.getChildCount();
            // 纵向画笔
            for (int i = 0; i < count; i++) {
                final View child = parent.getChildAt(i);
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // 画顶
                int left_t = child.getLeft() - params.leftMargin - spacing;
                int right_t = child.getRight() + params.rightMargin + spacing;
                int top_t = child.getTop() - params.topMargin;
                // bottom_t lies above top_t, so it is passed as the rect's top edge.
                int bottom_t = top_t - spacing;
                divider.setBounds(left_t, bottom_t, right_t, top_t);
                divider.draw(c);
                // 画底
                int left_b = child.getLeft() - params.leftMargin - spacing;
                int right_b = child.getRight() + params.rightMargin + spacing;
                int top_b = child.getBottom() + params.bottomMargin;
                int bottom_b = top_b + spacing;
                divider.setBounds(left_b, top_b, right_b, bottom_b);
                divider.draw(c);
            }
            count = parent.getChildCount();
            // 横向画笔
            for (int i = 0; i < count; i++) {
                final View child = parent.getChildAt(i);
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // Side strips run from the top margin to spacing below the bottom margin.
                final int top_r = child.getTop() - params.topMargin;
                final int bottom_r = child.getBottom() + params.bottomMargin + spacing;
                // 画右边
                int left_r = child.getRight() + params.rightMargin;
                int right_r = left_r + spacing;
                divider.setBounds(left_r, top_r, right_r, bottom_r);
                divider.draw(c);
                // 画左边
                final int top_l = child.getTop() - params.topMargin;
                final int bottom_l = child.getBottom() + params.bottomMargin + spacing;
                int right_l = child.getLeft() - params.leftMargin;
                int left_l = right_l - spacing;
                divider.setBounds(left_l, top_l, left_l + spacing, bottom_l);
                divider.draw(c);
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        // childCount is the adapter's item count, not the number of attached views, so row and
        // column follow the adapter position.
        int childCount = parent.getAdapter().getItemCount();
        int itemPosition = parent.getChildAdapterPosition(view);
        // Assumes a GridLayoutManager; any other manager fails this cast.
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        // 不足一行时按实际个数计算列数
        if (childCount <= spanCount) {
            spanCount = childCount;
        }
        // GridView 纵向和横向间距占比
        double proportion = 0.0;
        // item 的左、上、右、下偏移
        int left = 0, top = 0, right = 0, bottom = 0;

        // If 页面只画两边的 divider
        // else If 左侧的 item
        // else If 右侧的 item
        // else 中间的 item
        if (childCount == 1) {
            // A lone item gets full spacing on all four sides.
            left = spacing;
            right = left;
        } else if (itemPosition % spanCount == 0) {
            // The first column takes full spacing outside and spacing/spanCount inside; with 4
            // columns and spacing 20 that is left 20, right 5, and the last column gets the
            // reverse.
            left = spacing;
            proportion = (1 / (double) spanCount);
            right = (int) ((double) spacing * proportion);
        } else if ((itemPosition + 1) % spanCount == 0) {
            right = spacing;
            proportion = (1 / (double) spanCount);
            left = (int) ((double) spacing * proportion);
        } else {
            // For a middle column c = (itemPosition + 1) % spanCount, right is c/spanCount of
            // spacing and left is (spanCount − c + 1)/spanCount; with 4 columns and spacing 20,
            // position 1 gets left 15, right 10 and position 2 left 10, right 15.
            right = (int) (((double) (itemPosition + 1) % (double) (spanCount) / (double) spanCount) * (double) spacing);
            left = (int) (((double) spanCount - ((double) (itemPosition + 1) % (double) (spanCount) - 1)) * (double) spacing / (double) spanCount);
        }

        // If 页面只画两边的 divider
        // else If 顶部的 item
        // else If 底部的 item
        // else 中间的 item
        if (childCount == 1) {
            top = spacing;
            bottom = top;
        } else if (itemPosition + 1 <= spanCount) {
            // The row count is ceil(childCount / spanCount); the first row takes full spacing on
            // top and spacing over the row count below, the last row the reverse, and with a
            // single row this branch wins so bottom is full spacing too.
            top = spacing;
            proportion = (1 / (double) (childCount / spanCount + (childCount % spanCount == 0 ? 0 : 1)));
            bottom = (int) ((double) spacing * proportion);
        } else if (itemPosition + 1 > spanCount * ((childCount / spanCount + (childCount % spanCount == 0 ? 0 : 1)) - 1)) {
            bottom = spacing;
            proportion = (1 / (double) (childCount / spanCount + (childCount % spanCount == 0 ? 0 : 1)));
            top = (int) ((double) spacing * proportion);
        } else {
            // 当前行后面有几行
            int line = (childCount / spanCount + (childCount % spanCount == 0 ? 0 : 1));
            // line becomes the number of rows below this one; top scales with line + 1 and bottom
            // with the 1-based row index, both over the row count. With 12 items, 4 columns and
            // spacing 20, position 5 is in row 2 of 3, so line is 1 and top and bottom both come
            // to 13.
            line = line - ((itemPosition + 1) / spanCount + ((itemPosition + 1) % spanCount == 0 ? 0 : 1));
            top = (int) ((((double) (line) + 1) / (double) (childCount / spanCount + (childCount % spanCount == 0 ? 0 : 1))) * (double) spacing);
            bottom = (int) (((double) ((itemPosition + 1) / spanCount + (((itemPosition + 1) % spanCount == 0 ? 0 : 1))) / (double) (childCount / spanCount + (childCount % spanCount == 0 ? 0 : 1))) * (double) spacing);
        }

        outRect.set(left, top, right, bottom);
    }
}
