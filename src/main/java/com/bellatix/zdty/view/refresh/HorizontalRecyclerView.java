package com.bellatix.zdty.view.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal list inside a vertical page or a ViewPager2: a sideways drag scrolls the list and
 * not the page around it, an up-down drag is left to the page.
 */
public class HorizontalRecyclerView extends RecyclerView {

    private float downX;
    private float downY;

    public HorizontalRecyclerView(Context context) {
        this(context, null);
    }

    public HorizontalRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                // The list keeps the drag while it is more sideways than up-down and the list can
                // still move that way; at its end the page may take it.
                boolean sideways = Math.abs(dx) > Math.abs(dy);
                getParent().requestDisallowInterceptTouchEvent(sideways && canScrollHorizontally(dx > 0 ? -1 : 1));
                break;
            default:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
