package com.bellatix.zdty.view.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * A WebView that shows content only: with interaction off it takes no touch, so a tap goes to the
 * list row around it and a drag scrolls the list.
 */
public class NonInteractableWebView extends WebView {

    private boolean interactionEnabled = true;

    public NonInteractableWebView(Context context) {
        super(context);
    }

    public NonInteractableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInteractionEnabled(boolean enabled) {
        interactionEnabled = enabled;
        setFocusable(enabled);
        setClickable(enabled);
        setLongClickable(enabled);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return interactionEnabled && super.dispatchTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return interactionEnabled && super.onTouchEvent(event);
    }
}
