/*
 * Row of identical star images whose count, spacing and drawable come from the StarLevelView
 * attributes; setLevel replaces the row with a new star count.
 */
package com.mivotec.study.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mivotec.study.R;

import kotlin.jvm.internal.Intrinsics;

public final class StarLevelView extends LinearLayout {

  public int starCount;

  public Context context;

  public int starSpacing;

  public int starDrawable;


  public StarLevelView(Context context) {
    this(context, (AttributeSet) null);
  }

  public StarLevelView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public StarLevelView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (context == null) {
      Intrinsics.checkNotNullParameter(context, "context");
      throw null;
    } else {
      this.context = context;
      TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.StarLevelView);
      Intrinsics.checkExpressionValueIsNotNull(ta, "mContext.obtainStyledAtt\u2026.styleable.StarLevelView)");
      // Attribute indices: 1 is the count, defaulting to 0 and so no stars; 2 is the spacing in
      // pixels; 0 is the drawable, defaulting to the platform star. The array must be recycled
      // after reading.
      starCount = ta.getInteger(1, 0);
      starSpacing = ta.getDimensionPixelOffset(2, 0);
      starDrawable = ta.getResourceId(0, android.R.drawable.star_on);
      ta.recycle();
      updateStars();
    }
  }

  /**
   * Only appends views and never clears old ones, so calling it again without removeAllViews
   * doubles the row. A count of zero or less adds nothing.
   */
  public final void updateStars() {
    int count = starCount;

    for (int i = 0; i < count; ++i) {
      ImageView iv = new ImageView(context);
      LayoutParams layoutParams = new LayoutParams(-2, -2);
      // no spacing after the last star
      if (i != starCount - 1) {
        layoutParams.setMarginEnd(starSpacing);
      }
      iv.setLayoutParams(layoutParams);
      iv.setImageResource(starDrawable);
      addView(iv);
    }

  }

  public final void setLevel(int level) {
    starCount = level;
    removeAllViews();
    updateStars();
  }

}
