/*
 * Spaces the cells of a RecyclerView grid with gaps only between items, none on the outer edges,
 * and paints the supplied drawable into them. getItemOffsets splits the horizontal gap so every
 * item in a row gives up the same width and reserves spacing below each row but the last; onDraw
 * then paints a strip under each attached child outside the last row and one to the right of each
 * child that does not end a row.
 */
package app.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * <p>
 * GridView 的 Divider
 */
public class GridOffsetDecoration extends RecyclerView.ItemDecoration {

    // item 间隔
    public int spacing;
    public Drawable divider;

    /**
     * @param spacing divider 宽
     * @param divider divider
     */
    public GridOffsetDecoration(int spacing, Drawable divider) {
        this.spacing = spacing;
        this.divider = divider;
    }

    @Override
    public void onDraw(Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            int count = parent.getChildCount();
            // The grid check above means getSpanCount2 does not return -1 here.
            int spanCount = getSpanCount2(parent);
            // 纵向画笔
            for (int i = 0; i < count; i++) {
                View child = parent.getChildAt(i);
                androidx.recyclerview.widget.RecyclerView.LayoutParams params = (androidx.recyclerview.widget.RecyclerView.LayoutParams) child.getLayoutParams();
                int left = child.getLeft() - params.leftMargin;
                int right = child.getRight() + params.rightMargin;
                int right_d = child.getRight() + params.rightMargin + spacing;
                int top = child.getBottom() + params.bottomMargin;
                int down = child.getBottom() + params.bottomMargin + spacing;

                // Items in the last row: 7 items in 3 spans give 1, 6 give 3.
                int itemCount = parent.getAdapter().getItemCount();
                int position = parent.getChildAdapterPosition(child);
                int lineCount = itemCount % spanCount == 0 ? spanCount : itemCount % spanCount;
                // if 最后一行的下划线不画
                if (position + 1 >= itemCount - lineCount + 1) {
                    continue;
                }

                // lineNum clips the column count to the number of attached children, and the row
                // end is judged from the index i among attached children, not from the adapter
                // position.
                int lineNum = count < spanCount ? count : spanCount;
                // if 每行最后一个的右划线不画
                if ((i + 1) % lineNum == 0) {
                    divider.setBounds(left, top, right, down);
                } else {
                    divider.setBounds(left, top, right_d, down);
                }
                divider.draw(canvas);
            }
            // 横向画笔
            count = parent.getChildCount();
            spanCount = getSpanCount2(parent);
            for (int i = 0; i < count; i++) {
                View child = parent.getChildAt(i);
                androidx.recyclerview.widget.RecyclerView.LayoutParams params = (androidx.recyclerview.widget.RecyclerView.LayoutParams) child.getLayoutParams();
                int top = child.getTop() - params.topMargin;
                int bottom = child.getBottom() + params.bottomMargin;
                // The vertical strip fills the spacing pixels right of the right margin, over the
                // child's own height only.
                int left = child.getRight() + params.rightMargin;
                int right = left + spacing;

                int lineNum = count < spanCount ? count : spanCount;
                // if 每行最后一个的右划线不画
                if ((i + 1) % (lineNum) == 0) {
                    continue;
                }

                divider.setBounds(left, top, right, bottom);
                divider.draw(canvas);
            }

        }
    }

    /**
     * Returns the GridLayoutManager's span count, or -1 for any other layout manager.
     */
    public final int getSpanCount2(@NonNull RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            return gridLayoutManager.getSpanCount();
        }
        return -1;
    }

    @Override
    public void getItemOffsets(Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // 偏移每个 ItemView 的左、右和下
        int childCount = parent.getAdapter().getItemCount();
        int spanCount = getSpanCount2(parent);
        int itemPosition = parent.getChildAdapterPosition(view);
        int left;
        int top = 0;
        int right;
        int bottom = spacing;

        // 不足一行时按实际个数计算列数
        int lineNum = childCount < spanCount ? childCount : spanCount;

        // If 只有一个 item
        // else If 左侧的 item
        // else If 中间的 item
        // else 右侧的 item
        if (childCount == 1) {
            left = 0;
            right = 0;
        } else if (itemPosition % (lineNum) == 0) {
            // With n = lineNum, every item gives up (n − 1)/n of spacing, split so one item's
            // right plus the next one's left equals spacing; with 3 columns and spacing 30 the
            // columns get left/right 0/20, 10/10 and 20/0.
            left = 0;
            right = (int) (((lineNum - 1) / (double) lineNum) * spacing);
        } else if ((itemPosition + 1) % lineNum != 0) {
            // k = (itemPosition + 1) % n is the 1-based column, giving left (k − 1)/n and right (n
            // − k)/n of spacing.
            left = (int) ((((itemPosition + 1) % lineNum - 1) / (double) lineNum) * spacing);
            right = (int) (((lineNum - (itemPosition + 1) % lineNum) / (double) lineNum) * spacing);
        } else {
            left = (int) (((lineNum - 1) / (double) lineNum) * spacing);
            right = 0;
        }

        // If 多于一行，最后一行的 item 不留下间距
        // else 只有一个 item 或只有一行时不留下间距
        if (childCount != 1 && childCount > lineNum) {
            // With 7 items in 3 columns the last row starts after position 5, so only position 6
            // loses its bottom offset; with 6 items, positions 3 to 5 do.
            if (childCount % lineNum == 0 && itemPosition + 1 > (childCount - lineNum)
                    || childCount % lineNum != 0 && itemPosition + 1 > (childCount - childCount % lineNum)) {
                bottom = 0;
            }
        } else {
            bottom = 0;
        }
        outRect.set(left, top, right, bottom);
    }

}
