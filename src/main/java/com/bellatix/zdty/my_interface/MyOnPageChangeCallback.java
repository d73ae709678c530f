/*
 * Drives a looping ViewPager2 whose first and last pages are edge copies. While the user drags, it
 * records the swipe direction. Once scrolling stops on either copy, it jumps without animation to
 * the matching real page. After a settled swipe, it reports the new position and direction through
 * ChangeViewCallback so an indicator can follow.
 */
package com.bellatix.zdty.my_interface;

import androidx.viewpager2.widget.ViewPager2;

import com.bellatix.zdty.tools.log.LogTools;

public class MyOnPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    /**
     * Previous pixel offset, compared in onPageScrolled to tell which way the drag moves.
     */
    private int lastValue = -1;

    private static final String TAG = "MyOnPageChangeCallback";

    private int mState;
    private boolean turnToLeft = false;
    private boolean isScrolling = false;
    private ChangeViewCallback changeViewCallback;

    private final ViewPager2 vp2;
    private final int fragmentSize;
    private final int dataSize;

    private int lastPosition = -1;

    // 实际所在位置
    private int realPosition = 0;

    public MyOnPageChangeCallback(ViewPager2 vp, int dataSize, int count) {
        this.vp2 = vp;
        this.fragmentSize = count;
        this.dataSize = dataSize;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        if (isScrolling) {
            // Direction is only sampled while dragging, so settling motion after release cannot
            // flip it.
            if (lastValue > positionOffsetPixels) {
                // 递减，向右侧滑动
                turnToLeft = false;
            } else if (lastValue < positionOffsetPixels) {
                // 递增，向左侧滑动
                turnToLeft = true;
            }
        }
        lastValue = positionOffsetPixels;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);

        // Stored so onPageSelected can tell whether the selection came from a settling swipe.
        isScrolling = state == ViewPager2.SCROLL_STATE_DRAGGING;

        mState = state;
        if (state == ViewPager2.SCROLL_STATE_IDLE) { // viewpager滚动状态
            int currentItem;
            // Example with fragmentSize 5: idling on 4 jumps to 1, idling on 0 jumps to 3, so
            // pages 0 and 4 are never rested on.
            if (realPosition == fragmentSize - 1) { // 滚动到最后一页 跳到第二页（is 第一页）
                currentItem = 1;
                vp2.setCurrentItem(currentItem,false);
            } else if (realPosition == 0) { // 滚动到第一页 跳转到倒数第二页（is 最后一页）
                currentItem = fragmentSize - 2;
                vp2.setCurrentItem(currentItem,false);
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);

        realPosition = position;
        // Only selections reached through SETTLING are reported, so selections arriving under any
        // other scroll state do not notify the callback.
        if (mState == ViewPager2.SCROLL_STATE_SETTLING) {
            // 当滑动稳定时回调 可以更新Indicator
            LogTools.getInstance().debug("---onPageSelected--" + position);
            if(changeViewCallback != null){
                // Skips repeat reports of the same position, so the callback fires once per new
                // page.
                if (lastPosition != position) {
                    changeViewCallback.changeView(turnToLeft, realPosition);

                    LogTools.getInstance().debug("---onPageSelected changeTo--" + realPosition);
                    lastPosition = position;
                }
            }
            // Reset after every settled selection so the next swipe starts with the default
            // direction.
            turnToLeft = false;
        }
    }

    // 更新Indicator的回调接口
    public interface ChangeViewCallback {
        void changeView(boolean turnToLeft, int realPosition);
    }

    public void setChangeViewCallback(ChangeViewCallback changeViewCallback) {
        this.changeViewCallback = changeViewCallback;
    }
}
