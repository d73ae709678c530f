package com.bellatix.zdty.view.refresh;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that the finger cannot scroll: it sits inside a scrolling page or a list row, so a swipe
 * over it scrolls the page. Touches still reach its items, so their clicks work, and code may
 * scroll it (scrollBy, scrollToPosition).
 */
public class NonSwipeableRecyclerView extends RecyclerView {

    public NonSwipeableRecyclerView(Context context) {
        this(context, null);
    }

    public NonSwipeableRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(false);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return false;
    }
}
