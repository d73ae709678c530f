/*
 * Turns touch events on a view into four swipe hooks through a GestureDetector. Subclasses
 * override onSwipeLeft, onSwipeRight, onSwipeTop or onSwipeBottom, and the rest stay empty.
 */
package com.bellatix.zdty.my_interface;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

public class OnSwipeTouchListener implements View.OnTouchListener {
    private final GestureDetector gestureDetector;
    private final Context context;

    @Override
    public boolean onTouch(View v, @NonNull MotionEvent event) {
        // Returning the detector's result, which is true on the down event because of onDown,
        // keeps the view receiving the rest of the gesture.
        return gestureDetector.onTouchEvent(event);
    }

    private final class GestureListener extends GestureDetector.SimpleOnGestureListener {

        private static final int SWIPE_THRESHOLD = 100;
        private static final int SWIPE_VELOCITY_THRESHOLD = 100;

        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onFling(@NonNull MotionEvent e1, @NonNull MotionEvent e2, float velocityX, float velocityY) {
            try {
                // Raw screen coordinates are used, so movement of the view itself does not change
                // the measured distance.
                float diffY = e2.getRawY() - e1.getRawY();
                float diffX = e2.getRawX() - e1.getRawX();

                //左右滑动距离明显大于上下滑动
                if(Math.abs(diffX) - Math.abs(diffY) > SWIPE_THRESHOLD){
                    if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffX > 0) {
                            onSwipeRight();
                        } else {
                            onSwipeLeft();
                        }
                        return false;
                    }
                }else {
                    if (Math.abs(diffY) > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffY > 0) {
                            onSwipeBottom();
                        } else {
                            onSwipeTop();
                        }
                    }
                }

            } catch (Exception exception) {
                return false;
            }
            // Every path returns false, so the fling is never reported as consumed.
            return false;
        }

    }

    public OnSwipeTouchListener(Context ctx){
        context = ctx;
        gestureDetector = new GestureDetector(ctx, new GestureListener());
    }

    public void onSwipeRight() {
    }

    public void onSwipeLeft() {
    }

    public void onSwipeTop() {
    }

    public void onSwipeBottom() {
    }

    @NonNull
    public GestureDetector getGestureDetector(){
        return gestureDetector;
    }

}
