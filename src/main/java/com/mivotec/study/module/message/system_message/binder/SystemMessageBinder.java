/*
 * Fills one system-message row from a SystemMessage and routes its gestures. onBaseBindViewHolder
 * sets the content text, the unread marker, and either the time label or a divider. It then
 * attaches two listeners: a long-click listener that forwards the bound position and item to
 * onLongClickMessageListener, and a click listener that forwards to onBinderItemClick. Clicks pass
 * through the ClickFilterHook aspect inline, which drops repeat taps on the same view that come
 * too soon. The activity replaces the default long-click handler and sets the item-click listener.
 */
package com.mivotec.study.module.message.system_message.binder;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.databinding2.LayoutRowBinding;

import com.mivotec.library.common.base.viewbinder.BaseViewBinder;
import com.mivotec.library.common.base.viewholder.BaseViewHolder;
import com.mivotec.study.R;
import com.mivotec.study.bean.SystemMessage;
import com.mivotec.study.utils.ClickFilterHook;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class SystemMessageBinder extends BaseViewBinder<SystemMessage, SystemMessageBinder.SystemMessageViewHolder, LayoutRowBinding> {

    /**
     * Row holder; it adds only a null check on the item view.
     */
    public static final class SystemMessageViewHolder extends BaseViewHolder {
        public SystemMessageViewHolder(View view) {
            super(view);
            if (view == null) {
                Intrinsics.checkNotNullParameter(view, "itemView");
                throw null;
            }
        }
    }

    @Override
    public int getItemLayoutId() {
        return 2131558573;
    }

    @Override
    public boolean isDisableItemClick() {
        // Returns true; in this class, clicks reach onBinderItemClick only through the tvLeft
        // listener set in onBaseBindViewHolder.
        return true;
    }

    /**
     * Starts as the no-op DefaultLongClickListener, so a long press before the activity calls the
     * setter does nothing. The setter refuses null, which keeps this field non-null.
     */
    public Function2<? super Integer, ? super SystemMessage, Unit> onLongClickMessageListener = DefaultLongClickListener.INSTANCE;

    public final Function2<Integer, SystemMessage, Unit> getOnLongClickMessageListener() {
        // Casts the stored wildcard-typed function back to the exact type callers invoke it with.
        return (Function2<Integer, SystemMessage, Unit>) this.onLongClickMessageListener;
    }

    public final void setOnLongClickMessageListener(Function2<? super Integer, ? super SystemMessage, Unit> function2) {
        if (function2 != null) {
            this.onLongClickMessageListener = function2;
        } else {
            Intrinsics.checkNotNullParameter(function2, "<set-?>");
            throw null;
        }
    }

    @Override
    public void onBaseBindViewHolder(LayoutRowBinding binding, final SystemMessageViewHolder holder, final SystemMessage item, int position) {
        if (binding == null) {
            Intrinsics.checkNotNullParameter(binding, "binding");
            throw null;
        }
        if (holder == null) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            throw null;
        }
        if (item == null) {
            Intrinsics.checkNotNullParameter(item, "item");
            throw null;
        }
        TextView tvMessageContent = binding.tvLeft;
        Intrinsics.checkExpressionValueIsNotNull(tvMessageContent, "binding.tvMessageContent");
        tvMessageContent.setText(item.getContent());

        View viewUnread = binding.bottomDivider;
        Intrinsics.checkExpressionValueIsNotNull(viewUnread, "binding.viewUnread");
        // The marker is visible exactly when isUnread() is true.
        viewUnread.setVisibility(item.isUnread() ? View.VISIBLE : View.GONE);

        // Both views are set on both paths because holders are recycled. A non-empty time string
        // shows the label and hides topDivider; an empty or null one hides the label and shows
        // topDivider.
        if (!TextUtils.isEmpty(item.getTimeStr())) {
            TextView tvTime = binding.tvRight;
            Intrinsics.checkExpressionValueIsNotNull(tvTime, "binding.tvTime");
            tvTime.setText(item.getTimeStr());
            TextView tvTime2 = binding.tvRight;
            Intrinsics.checkExpressionValueIsNotNull(tvTime2, "binding.tvTime");
            tvTime2.setVisibility(View.VISIBLE);
            View viewDivider = binding.topDivider;
            Intrinsics.checkExpressionValueIsNotNull(viewDivider, "binding.viewDivider");
            viewDivider.setVisibility(View.GONE);
        } else {
            TextView tvTime3 = binding.tvRight;
            Intrinsics.checkExpressionValueIsNotNull(tvTime3, "binding.tvTime");
            tvTime3.setVisibility(View.GONE);
            View viewDivider2 = binding.topDivider;
            Intrinsics.checkExpressionValueIsNotNull(viewDivider2, "binding.viewDivider");
            viewDivider2.setVisibility(View.VISIBLE);
        }

        // Each bind attaches fresh listeners that capture this row's position and item, replacing
        // those left from the holder's previous item.
        binding.tvLeft.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public final boolean onLongClick(View view) {
                SystemMessageBinder.this.getOnLongClickMessageListener().invoke(position, item);
                // Returning true consumes the long press, so lifting the finger does not
                // deliver a click on tvLeft.
                return true;
            }
        });

        // Taps on the content go through MessageClickListener, which filters rapid repeats before
        // calling onBinderItemClick.
        binding.tvLeft.setOnClickListener(new MessageClickListener(this, holder, item));


    }

    /**
     * Content click listener with the ClickFilterHook aspect woven in: repeated clicks
     * within the hook's interval are dropped, any failure in the hook still performs the click.
     */
    private static final class MessageClickListener implements View.OnClickListener {
        /**
         * Static join-point descriptor for the listener's onClick(View), built once when the class
         * loads; each click builds a join point from it whose argument is the clicked View.
         */
        public static final JoinPoint.StaticPart ajc$tjp_0;


        static {
            Factory factory = new Factory("SystemMessageBinder.kt", MessageClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.mivotec.study.module.message.system_message.binder.SystemMessageBinder$onBaseBindViewHolder$2", "android.view.View", "it", "", "void"), 45);
        }

        /**
         * The binder, holder and item are captured at bind time and passed unchanged to
         * onBinderItemClick on every accepted click.
         */
        private final SystemMessageBinder binder;
        private final SystemMessageViewHolder holder;
        private final SystemMessage item;

        MessageClickListener(SystemMessageBinder binder, SystemMessageViewHolder holder, SystemMessage item) {
            this.binder = binder;
            this.holder = holder;
            this.item = item;
        }

        @Override
        public final void onClick(View it) {
            // The join point carries the clicked view as its only argument, which the hook
            // extracts below.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, it);
            ClickFilterHook hook = ClickFilterHook.aspectOf();
            JoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            // Records whether onBinderItemClick has been called. This lets the catch block tell a
            // failure in the filter, which still runs the click once, from a failure inside the
            // click itself, which is rethrown rather than running the click twice.
            boolean proceeded = false;
            try {
                View viewFromArgs = ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$getViewFromArgs(hook, proceedingJoinPoint.getArgs());
                // No View among the arguments: the filter cannot tell which view was tapped, so
                // the click runs unfiltered.
                if (viewFromArgs == null) {
                    app.log.LogUtils.i("ClickFilterHook", "unknown type method, so proceed it");
                    proceeded = true;
                    binder.onBinderItemClick(holder, item);
                } else {
                    // Divider and unread-marker views are exempt from throttling; every other view
                    // is checked against the last accepted click time stored in its tag.
                    if (!(viewFromArgs.getId() == R.id.view_divider || viewFromArgs.getId() == R.id.view_bottom_divider || viewFromArgs.getId() == R.id.view_unread)) {
                        Object tag = viewFromArgs.getTag(2131755186);
                        // First click on this view: the current elapsedRealtime is stored in the
                        // tag and the click runs.
                        if (tag == null) {
                            app.log.LogUtils.d("ClickFilterHook", "第一次点击该view,直接执行");
                            viewFromArgs.setTag(2131755186, Long.valueOf(SystemClock.elapsedRealtime()));
                            proceeded = true;
                            binder.onBinderItemClick(holder, item);
                        } else if (!ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$canClick(hook, (Long) tag)) {
                            app.log.LogUtils.w("ClickFilterHook", "拦截快速点击事件, view id = " + viewFromArgs.getId());
                        } else {
                            app.log.LogUtils.d("ClickFilterHook", "点击间隔足够长,直接执行");
                            // The interval is long enough: the stored time is refreshed before the
                            // click runs.
                            viewFromArgs.setTag(2131755186, Long.valueOf(SystemClock.elapsedRealtime()));
                            proceeded = true;
                            binder.onBinderItemClick(holder, item);
                        }
                    } else {
                        app.log.LogUtils.d("ClickFilterHook", "不拦截该点击事件");
                        proceeded = true;
                        binder.onBinderItemClick(holder, item);
                        return;
                    }
                }
                return;
            } catch (Throwable th) {
                // Any throwable is logged first; the proceeded flag then decides between
                // rethrowing and running the click once.
                app.util.StringUtils.logError(th, "ClickFilterHook");
                if (proceeded) {
                    throw th;
                }
                binder.onBinderItemClick(holder, item);
            }
            return;
        }
    }
}
