/*
 * A ViewPager that changes page more readily. When the finger lifts, it moves to the next page if
 * the horizontal fling speed exceeds snapVelocity or the drag passes snapDistancePercent of the
 * width. The two thresholds and the animation length come from styled attributes. The length is
 * enforced by replacing the pager's scroller with SnapScroller through reflection. When scrolling
 * is off, touches are neither intercepted nor handled.
 */
package com.mivotec.library.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import com.mivotec.library.common.R;

import java.lang.reflect.Field;

/**
 * 灵敏度适中的viewpager
 */
public class SensitiveViewPager extends ViewPager {
    /**
     * The unit is pixels per second, compared with the tracker velocity computed over 1000 ms.
     */
    public int snapVelocity = 600;
    /**
     * This is a fraction of the view width; 0.3 on a pager 1080 px wide needs a drag longer than
     * 324 px.
     */
    public float snapDistancePercent = 0.3F;
    public int snapDuration = 250;
    public SnapScroller scroller;

    public SensitiveViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SensitiveViewPager);
        snapVelocity = a.getInt(R.styleable.SensitiveViewPager_snap_velocity, snapVelocity);
        snapDistancePercent = a.getFloat(R.styleable.SensitiveViewPager_snap_distance_percent, snapDistancePercent);
        snapDuration = a.getInt(R.styleable.SensitiveViewPager_snap_duration, snapDuration);
        a.recycle();
        try {
            final Class<?> viewpager = ViewPager.class;
            // The ViewPager field "mScroller" is replaced with a SnapScroller through reflection.
            // Any failure is only printed.
            final Field scroller = viewpager.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            this.scroller = new SnapScroller(getContext());
            scroller.set(this, this.scroller);
            // SnapScroller reads duration on each startScroll, so setting it after installation
            // still takes effect.
            this.scroller.duration = snapDuration;
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

    }

    /**
     * The x position at touch-down. On lift it gives the direction and length of the drag.
     */
    public int lastMotionX;
    public VelocityTracker velocityTracker;
    public boolean scrollable = true;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scrollable) {
            // With the first page current and no child views, there is nothing to page, so the
            // event is left to other views.
            if (getCurrentItem() == 0 && getChildCount() == 0) {
                return false;
            }
            try {
                final int action = ev.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        lastMotionX = (int) ev.getX();

                        // A new touch stops any running snap animation, so the finger takes over
                        // from the current position.
                        if (!scroller.isFinished()) {
                            scroller.abortAnimation();
                        }
                        break;
                }
                // If the superclass throws either exception below, it is printed and the event is
                // not intercepted.
                return super.onInterceptTouchEvent(ev);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                return false;
            } catch (ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The page index before this event. lastoperated records whether this method changed the
        // page itself.
        int beforeOpera = getCurrentItem();
        boolean lastoperated = false;
        if (scrollable) {
            if (getCurrentItem() == 0 && getChildCount() == 0) {
                return false;
            }
            // The tracker is created on demand and recycled on up or cancel, so each gesture
            // starts with a fresh one.
            if (velocityTracker == null) {
                velocityTracker = VelocityTracker.obtain();
            }
            velocityTracker.addMovement(ev);
            final int action = ev.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    lastMotionX = (int) ev.getX();
                    break;
                case MotionEvent.ACTION_UP:
                    velocityTracker.computeCurrentVelocity(1000);
                    // The page count, or 0 without an adapter, caps a forward move at page size -
                    // 1.
                    int size = getAdapter() == null ? 0 : getAdapter().getCount();
                    float xVelocity = velocityTracker.getXVelocity();
                    // dx > 0 means the finger moved right, which goes to the previous page. dx < 0
                    // goes to the next page.
                    int dx = (int) ev.getX() - lastMotionX;
                    //验证是否是快速滑动
                    if (Math.abs(xVelocity) > snapVelocity) {
                        //右滑
                        if (dx > 0 && beforeOpera > 0) {
                            setCurrentItem(beforeOpera - 1, true);
                            lastoperated = true;

                        } else if (dx < 0 && beforeOpera < size - 1) {
                            //左滑
                            setCurrentItem(beforeOpera + 1, true);
                            lastoperated = true;
                        }
                    } else {
                        //验证是否超过平常定义的移动的距离
                        int totalScroll = (int) (getWidth() * snapDistancePercent);
                        // A slow drag must pass the distance threshold. For example, width 1080
                        // and 0.3 give 324, so dx -400 on page 2 of 5 moves to page 3.
                        if (Math.abs(dx) > totalScroll) {
                            //右滑
                            if (beforeOpera > 0 && dx > 0) {
                                setCurrentItem(beforeOpera - 1, true);
                                lastoperated = true;
                            } else if (dx < 0 && beforeOpera < size - 1) {
                                //左滑
                                setCurrentItem(beforeOpera + 1, true);
                                lastoperated = true;
                            }
                        }
                    }
                    if (velocityTracker != null) {
                        velocityTracker.recycle();
                        velocityTracker = null;
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    if (velocityTracker != null) {
                        velocityTracker.recycle();
                        velocityTracker = null;
                    }
                    break;
            }

            // After this method has changed the page, the event is consumed and the superclass
            // never sees it. Otherwise ViewPager's own touch handling runs.
            if (lastoperated) {
                return true;
            } else {
                return super.onTouchEvent(ev);
            }
        }

        return false;

    }

    /**
     * This scroller ignores the requested duration and always uses its duration field, so every
     * page animation the pager starts lasts snapDuration.
     */
    public static class SnapScroller extends Scroller {
        public int duration;

        public SnapScroller(Context context) {
            super(context);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, duration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, this.duration);
        }
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }
}
