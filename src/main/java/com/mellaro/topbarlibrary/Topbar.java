package com.mellaro.topbarlibrary;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The screen's top bar: left image (back unless a left listener is set), the title, a right text,
 * a right image and a second right image. The left image comes from android:src and the title
 * from android:text. The images are plain placeholders, so each has a word beside it that does the
 * same: tv_left (返回 when there is a left image), tv_right and tv_right2, set where the image is.
 */
public class Topbar extends LinearLayout {
    public final ImageView iv_left;
    public final TextView tv_left;
    public final TextView title;
    public final TextView tv_right;
    public final ImageView iv_right;
    public final TextView tv_right2;
    public final ImageView iv_right2;

    public b onClickTopbarLeftListener;
    public a onClickBackKeyListener;
    public OnClickTopbarRightListener onClickTopbarRightListener;
    public OnClickTopbarRight2Listener onClickTopbarRight2Listener;

    public Topbar(Context context) {
        this(context, null);
    }

    public Topbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        // The indices follow the sorted attribute ids: src comes before text.
        TypedArray ta = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.src, android.R.attr.text});
        iv_left = new ImageView(context);
        iv_left.setImageDrawable(ta.getDrawable(0));
        tv_left = new TextView(context);
        tv_left.setText(iv_left.getDrawable() == null ? null : "返回");
        title = new TextView(context);
        title.setText(ta.getText(1));
        ta.recycle();
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tv_right = new TextView(context);
        iv_right = new ImageView(context);
        tv_right2 = new TextView(context);
        iv_right2 = new ImageView(context);
        addView(iv_left);
        addView(tv_left);
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(tv_right);
        addView(iv_right);
        addView(tv_right2);
        addView(iv_right2);
        // a gap between each word and its image; an empty word takes no tap
        int gap = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        for (TextView word : new TextView[]{tv_left, tv_right, tv_right2}) {
            ((LayoutParams) word.getLayoutParams()).setMargins(gap, 0, gap, 0);
        }
        OnClickListener left = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickTopbarLeftListener != null) {
                    onClickTopbarLeftListener.a();
                } else if ((onClickBackKeyListener == null || !onClickBackKeyListener.a()) && getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        };
        iv_left.setOnClickListener(left);
        tv_left.setOnClickListener(left);
        OnClickListener right = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickTopbarRightListener != null) {
                    onClickTopbarRightListener.onClick();
                }
            }
        };
        tv_right.setOnClickListener(right);
        iv_right.setOnClickListener(right);
        OnClickListener right2 = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickTopbarRight2Listener != null) {
                    onClickTopbarRight2Listener.onClick();
                }
            }
        };
        tv_right2.setOnClickListener(right2);
        iv_right2.setOnClickListener(right2);
    }

    public void setTitleText(String text) {
        title.setText(text);
    }

    public void setRightText(String text) {
        tv_right.setText(text);
    }

    public TextView getTitle() {
        return title;
    }

    public TextView getTv_right() {
        return tv_right;
    }

    public ImageView getIv_right() {
        return iv_right;
    }

    public ImageView getIv_right2() {
        return iv_right2;
    }

    public void setOnClickTopbarLeftListener(b listener) {
        onClickTopbarLeftListener = listener;
    }

    public void setOnClickBackKeyListener(a listener) {
        onClickBackKeyListener = listener;
    }

    public void setOnClickTopbarRightListener(OnClickTopbarRightListener listener) {
        onClickTopbarRightListener = listener;
    }

    public void setOnClickTopbarRight2Listener(OnClickTopbarRight2Listener listener) {
        onClickTopbarRight2Listener = listener;
    }

    public interface OnClickTopbarRightListener {
        void onClick();
    }

    public interface OnClickTopbarRight2Listener {
        void onClick();
    }

    /** The right listener under its short name, called through a(). */
    public interface d extends OnClickTopbarRightListener {
        void a();

        @Override
        default void onClick() {
            a();
        }
    }

    public interface d_2 extends d {
    }

    /** The second right listener under its short name, called through a(). */
    public interface c_2 extends OnClickTopbarRight2Listener {
        void a();

        @Override
        default void onClick() {
            a();
        }
    }

    /** Left image listener; when set, the left image no longer goes back. */
    public interface b {
        void a();
    }

    /** Back listener: returning true consumes the back tap, false lets the bar finish the screen. */
    public interface a {
        boolean a();
    }
}
