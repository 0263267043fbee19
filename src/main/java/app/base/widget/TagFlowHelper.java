/*
 * Rebuilds a FlowLayout's tags from a list of texts: the old views and the layout's tagTexts list
 * are cleared, then one padded TextView per text is added in the layout's colors, keeping tagTexts
 * in step with the child views by index.
 */
package app.base.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mellaro.flowlayoutlibrary.FlowLayout;

import java.util.List;

/**
 * Fills a FlowLayout with one tag view per text, in the layout's tag background and text color.
 * The listener (may be null) gets taps, and long taps when the layout supports them.
 */
public final class TagFlowHelper {

    public static void setTags(FlowLayout layout, List<String> tags, FlowLayout.OnTagClickListener listener) {
        layout.removeAllViews();
        layout.tagTexts.clear();
        // Margins and padding scale with screen density: at density 2.0 the margin is 8 px and the
        // padding 16 px across and 8 px down.
        int margin = (int) (4 * layout.getResources().getDisplayMetrics().density);
        for (int i = 0; i < tags.size(); i++) {
            // Final copies let each listener report its own tag's position and text.
            final int position = i;
            final String text = tags.get(i);
            TextView tag = new TextView(layout.getContext());
            tag.setText(text);
            tag.setTextColor(layout.getFlowLayoutTextColor());
            tag.setBackgroundResource(layout.getFlowLayoutResId());
            tag.setPadding(2 * margin, margin, 2 * margin, margin);
            ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(margin, margin, margin, margin);
            if (listener != null) {
                tag.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onTagClick(position, text);
                    }
                });
                if (layout.isSupportLongClick) {
                    tag.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            listener.onTagLongClick(position, text);
                            // Returning true consumes the long tap, so no click follows it.
                            return true;
                        }
                    });
                }
            }
            layout.tagTexts.add(text);
            layout.addView(tag, lp);
        }
    }
}
