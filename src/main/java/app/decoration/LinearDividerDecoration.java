/*
 * Puts a gap of spacing pixels after each item of a RecyclerView driven by a LinearLayoutManager
 * and paints a color resource into it. getItemOffsets reserves the gap below each item in vertical
 * lists or to its right in horizontal ones, and onDraw paints the matching strip for each attached
 * child.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * <p>
 * LinearView 的 Divider
 */
public class LinearDividerDecoration extends RecyclerView.ItemDecoration {

    // item 间隔
    public int spacing;
    public Drawable divider;

    /**
     * @param context 上下文
     * @param spacing divider 宽
     * @param resId   divider 颜色 id
     */
    public LinearDividerDecoration(Context context, int spacing, @ColorRes int resId) {
        this.spacing = spacing;
        // Loads the color resource as a drawable, using the themed overload from Lollipop on.
        this.divider = Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP ?
                context.getResources().getDrawable(resId) :
                context.getResources().getDrawable(resId, context.getTheme());
    }

    @Override
    public void onDraw(Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // if 垂直布局
        // else 水平布局
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so grids pass this check as well; other
        // managers get no drawing.
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int orientation = linearLayoutManager.getOrientation();
            // Vertical lists get a strip across the padded width below each child but the last,
            // spacing pixels tall.
            if (orientation == LinearLayoutManager.VERTICAL) {
                int left = 0 + parent.getPaddingLeft();
                int right = parent.getWidth() - parent.getPaddingRight() - 0;
                int childCount = parent.getChildCount();
                // Draws for every attached child except the last item, the strip starting at the
                // child's bottom margin.
                for (int i = 0; i < childCount; i++) {
                    View child = parent.getChildAt(i);
                    if (parent.getChildAdapterPosition(child) == parent.getAdapter().getItemCount() - 1) {
                        continue;
                    }
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                    int top = child.getBottom() + params.bottomMargin;
                    divider.setBounds(left, top, right, top + spacing);
                    divider.draw(canvas);
                }
            } else {
                // Horizontal lists get a strip spacing wide right of each attached child across
                // the padded height; unlike the vertical branch, this loop does not skip the last
                // item.
                int top = 0 + parent.getPaddingTop();
                int bottom = parent.getHeight() - parent.getPaddingBottom() - 0;
                int childCount = parent.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View child = parent.getChildAt(i);
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                    int left = child.getRight() + params.rightMargin;
                    divider.setBounds(left, top, left + spacing, bottom);
                    divider.draw(canvas);
                }
            }

        }
    }

    @Override
    public void getItemOffsets(Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int childCount = parent.getAdapter().getItemCount();
        int itemPosition = parent.getChildAdapterPosition(view);
        // Positions become 1-based so the last item matches the adapter count.
        itemPosition += 1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // The last item returns before any offset is set, leaving outRect as passed in.
        if (itemPosition == childCount) {
            return;
        }
        // Other layout managers also leave outRect unchanged; vertical lists reserve spacing at
        // the bottom and horizontal ones at the right, the same strips onDraw paints.
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int orientation = linearLayoutManager.getOrientation();
            if (orientation == LinearLayoutManager.VERTICAL) {
                outRect.set(0, 0, 0, spacing);
            } else {
                outRect.set(0, 0, spacing, 0);
            }
        }
    }
}
