/*
 * Static helpers that each prepare a RecyclerView and then install a layout manager: linear
 * vertical, linear horizontal, grid or staggered grid. Every helper fixes the view's size, sets
 * the number of offscreen item views to keep and turns on the high-quality drawing cache. All but
 * the animated linear setup and the two-column staggered grid also remove the item animator. Each
 * call replaces any layout manager the view had before.
 */
package com.bellatix.zdty.tools.slide;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class RecyclerViewTool {
    // 禁止滑动,全部显示在屏幕中
    public static void setRecyclerViewNoSliding(RecyclerView mRecycler, Activity mActivity, int cacheViewSize) {
        mRecycler.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(@NonNull View view) {

            }

            @Override
            public void onViewDetachedFromWindow(@NonNull View view) {

            }
        });

        // Fixed size lets the view skip re-measuring itself when adapter contents change.
        mRecycler.setHasFixedSize(true);
        // A null animator makes item inserts, removals and changes appear at once, with no
        // animation.
        mRecycler.setItemAnimator(null);
        // cacheViewSize is how many scrolled-off item views are kept bound and ready before being
        // handed to the shared recycled pool.
        mRecycler.setItemViewCacheSize(cacheViewSize);
        mRecycler.setDrawingCacheEnabled(true);
        mRecycler.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // The default orientation is vertical. Returning false from canScrollVertically stops the
        // view from scrolling vertically, so items past the bottom edge are not reached by
        // swiping.
        mRecycler.setLayoutManager(new LinearLayoutManager(mActivity) {
            @Override
            public boolean canScrollVertically() {  //禁止 RecyclerView 能竖向滑动
                return false;
            }
        });
    }

    // 线性上下,不带动画
    public static void setLinearLayoutManager(RecyclerView mRecycler, FragmentActivity mActivity, int cacheViewSize) {
        // Reuses the animated setup and then drops the animator, so the two differ only in
        // animation.
        setLinearLayoutManagerHasAnimation(mRecycler, mActivity, cacheViewSize);
        mRecycler.setItemAnimator(null);
    }

    // 线性上下,不带动画
    public static void setLinearBottomLayoutManager(RecyclerView mRecycler, Activity mActivity, int cacheViewSize) {
        mRecycler.setHasFixedSize(true);
        mRecycler.setItemViewCacheSize(cacheViewSize);
        mRecycler.setDrawingCacheEnabled(true);
        mRecycler.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        // VERTICAL is also the default orientation, so this line keeps the behaviour of the plain
        // linear setup.
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecycler.setLayoutManager(layoutManager);
        mRecycler.setItemAnimator(null);
    }

    // 线性上下带动画
    public static void setLinearLayoutManagerHasAnimation(RecyclerView mRecycler, Activity mActivity, int cacheViewSize) {
        mRecycler.setHasFixedSize(true);
        mRecycler.setItemViewCacheSize(cacheViewSize);
        mRecycler.setDrawingCacheEnabled(true);
        mRecycler.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecycler.setLayoutManager(layoutManager);
    }

    // 网格,显示 banner 时位置 2 的条目占两列
    public static void setBannerGridLayoutManager(RecyclerView mRecycler, Activity mActivity, int cacheViewSize, int spanCount, boolean isShowBanner) {
        mRecycler.setHasFixedSize(true);
        mRecycler.setItemAnimator(null);
        mRecycler.setItemViewCacheSize(cacheViewSize);
        mRecycler.setDrawingCacheEnabled(true);
        mRecycler.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // Span sizes are counted in columns of the spanCount-wide grid.
        GridLayoutManager layoutManager = new GridLayoutManager(mActivity, spanCount);
        mRecycler.setLayoutManager(layoutManager);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Only position 2 widens, and only while isShowBanner is true. With spanCount 3 it
                // fills two columns and leaves one beside it; with spanCount 2 it fills the whole
                // row. spanCount must be at least 2 when isShowBanner is true.
                return (position == 2 && isShowBanner) ? 2 : 1;
            }
        });
    }

    // 网格列表
    public static void setStaggeredGridLayoutManager(RecyclerView mRecycler, int cacheViewSize) {
        mRecycler.setHasFixedSize(true);
        mRecycler.setItemViewCacheSize(cacheViewSize);
        mRecycler.setDrawingCacheEnabled(true);
        mRecycler.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // Columns are fixed at two here, whatever the caller needs.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(layoutManager);
    }

    // 网格栏目列表
    public static void setGridLayoutManager(RecyclerView mRecycler, Activity mActivity, int cacheViewSize, int spanCount) {
        mRecycler.setHasFixedSize(true);
        mRecycler.setItemAnimator(null);
        mRecycler.setItemViewCacheSize(cacheViewSize);
        mRecycler.setDrawingCacheEnabled(true);
        mRecycler.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        ScrollableGridLayoutManager layoutManager = new ScrollableGridLayoutManager(mActivity, spanCount);
        mRecycler.setLayoutManager(layoutManager);
    }

    // 瀑布流
    public static void setWaterfallManager(RecyclerView mRecycler, int spanCount) {
        mRecycler.setHasFixedSize(true);
        mRecycler.setItemAnimator(null);
        // The offscreen cache is fixed at five views instead of taken from a parameter.
        mRecycler.setItemViewCacheSize(5);
        mRecycler.setDrawingCacheEnabled(true);
        mRecycler.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // In horizontal mode spanCount is the number of rows, and items flow sideways.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.HORIZONTAL);
        mRecycler.setLayoutManager(layoutManager);
    }

    // 线性水平
    public static void setHorizontalLinearLayoutManager(RecyclerView mRecycler, Activity mActivity, int cacheViewSize, boolean isSlide) {
        mRecycler.setHasFixedSize(true);
        mRecycler.setItemAnimator(null);
        mRecycler.setItemViewCacheSize(cacheViewSize);
        mRecycler.setDrawingCacheEnabled(true);
        mRecycler.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity){
            @Override
            public boolean canScrollVertically() {
                // Horizontal scrolling is untouched; isSlide only sets what the vertical scroll
                // check reports.
                return isSlide;
            }
        };
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mRecycler.setLayoutManager(layoutManager);
    }
}
