/*
 * Builds a pk-status filter popup from a four-text layout and reports the user's choice through
 * the onSelect callback. Each text view gets its own click listener that holds this window. The
 * listener shown here calls onSelect with 6. Callers assign onSelect after construction; until
 * then the no-op default swallows every selection.
 */
package app.quiz.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import app.databinding2.LayoutFourTextBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * 过滤pk状态
 */
public final class FilterPkStatusPopupWindow extends PopupWindow {
    public final Context context;
    /**
     * Listeners read this field when a click happens, so a callback assigned after construction is
     * still used.
     */
    public Function1<? super Integer, Unit> onSelect;

    public FilterPkStatusPopupWindow(Context context) {
        super();
        this.context = context;
        this.onSelect = NoOpSelectListener.INSTANCE;
        setTouchable(true);
        setOutsideTouchable(true);
        setFocusable(true);
        // Color 0 gives a fully transparent background, so only the content layout is visible.
        setBackgroundDrawable(new ColorDrawable(0));
        setWidth(context.getResources().getDimensionPixelOffset(2131165333));
        // -2 is WRAP_CONTENT, so the height follows the content while the width is fixed from a
        // dimension resource.
        setHeight(-2);
        // Lets the popup extend past the screen edges instead of being pushed back inside them.
        setClippingEnabled(false);
        LayoutFourTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), 2131558635, null, false);
        // Throws if inflation returned null, before any listener is attached.
        Intrinsics.checkNotNullExpressionValue(binding,
                "DataBindingUtil.inflate(\u2026r_pk_status, null, false)");
        binding.tvOne.setOnClickListener(new FilterPkStatusFirstClickListener(this));
        // Listeners are not wired in view order: tvThree gets the Second listener, tvFour the
        // Third, and tvTwo the option listener that reports 6.
        binding.tvThree.setOnClickListener(new FilterPkStatusSecondClickListener(this));
        binding.tvFour.setOnClickListener(new FilterPkStatusThirdClickListener(this));
        binding.tvTwo.setOnClickListener(new PkStatusOptionClickListener(this));
        setContentView(binding.getRoot());
    }
}
