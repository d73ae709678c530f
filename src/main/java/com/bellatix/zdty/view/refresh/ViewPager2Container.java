package com.bellatix.zdty.view.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Holds a page whose own ViewPager2 sits inside the main ViewPager2. A sideways drag goes to the
 * inner pager while it can still turn that way; at its first or last page the outer pager takes
 * the drag and switches the main tab.
 */
public class ViewPager2Container extends LinearLayout {

    private ViewPager2 childPager;
    private float startX;
    private float startY;
    private final int touchSlop;

    public ViewPager2Container(Context context) {
        this(context, null);
    }

    public ViewPager2Container(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ViewPager2) {
                childPager = (ViewPager2) child;
                break;
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (childPager == null || !childPager.isUserInputEnabled()
                || childPager.getOrientation() != ViewPager2.ORIENTATION_HORIZONTAL) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - startX;
                float dy = ev.getY() - startY;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    // Dragging right shows the previous page; the inner pager keeps the drag while
                    // it has a page that way.
                    getParent().requestDisallowInterceptTouchEvent(childPager.canScrollHorizontally(dx > 0 ? -1 : 1));
                } else if (Math.abs(dy) > touchSlop) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            default:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
