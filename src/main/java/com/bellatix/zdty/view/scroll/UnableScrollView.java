package com.bellatix.zdty.view.scroll;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * A ScrollView that the finger cannot scroll (the barrage area of the chat): touches pass through
 * to what lies under it, and only code scrolls it.
 */
public class UnableScrollView extends ScrollView {

    public UnableScrollView(Context context) {
        super(context);
    }

    public UnableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
