// Stand-in for BannerViewPager (com.zhpan.bannerview): a ViewPager2 banner with an auto-advancing loop, page dots and page clicks.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T> extends FrameLayout {

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private static final long LOOP_INTERVAL = 3000L;

    private final ViewPager2 pager;
    private final Indicator indicator;
    private BaseBannerAdapter<T> adapter;
    private OnPageClickListener pageClickListener;
    private boolean looping;

    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            // On the last page this jumps back to page 0 without the scroll animation, whereas the
            // library's looping banner keeps scrolling forward into the first page.
            if (count > 1) pager.setCurrentItem((pager.getCurrentItem() + 1) % count, pager.getCurrentItem() + 1 < count);
            scheduleLoop();
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicator = new Indicator(context);
        addView(indicator, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                indicator.invalidate();
            }
        });
    }

    public void setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        adapter.pageClickListener = pageClickListener;
    }

    /** Margins of the page dots from the banner's edges, in pixels. */
    public void setIndicatorMargin(int left, int top, int right, int bottom) {
        LayoutParams lp = (LayoutParams) indicator.getLayoutParams();
        lp.setMargins(left, top, right, bottom);
        indicator.setLayoutParams(lp);
    }

    public void setOnPageClickListener(OnPageClickListener listener) {
        pageClickListener = listener;
        if (adapter != null) adapter.pageClickListener = listener;
    }

    public void registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        pager.registerOnPageChangeCallback(callback);
    }

    /** Puts the adapter into the pager; pages come with refreshData. */
    public void create() {
        pager.setAdapter(adapter);
    }

    /** Shows these items as the pages, starting again from the first. */
    public void refreshData(List<? extends T> list) {
        if (adapter == null) return;
        adapter.setItems(list);
        pager.setCurrentItem(0, false);
        indicator.setVisibility(adapter.getItemCount() > 1 ? VISIBLE : GONE);
        indicator.requestLayout();
        if (looping) scheduleLoop();
    }

    /** Turns to the next page every few seconds, wrapping to the first, while the banner is attached. */
    public void startLoop() {
        looping = true;
        scheduleLoop();
    }

    public void stopLoop() {
        looping = false;
        removeCallbacks(advance);
    }

    private void scheduleLoop() {
        removeCallbacks(advance);
        if (looping && isAttachedToWindow() && adapter != null && adapter.getItemCount() > 1) {
            postDelayed(advance, LOOP_INTERVAL);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(advance);
        super.onDetachedFromWindow();
    }

    /** One dot per page; the current page's dot is filled white, the others grey. */
    private class Indicator extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float radius;
        private final float gap;

        Indicator(Context context) {
            super(context);
            radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, getResources().getDisplayMetrics());
            gap = radius * 2f;
        }

        private int count() {
            return adapter == null ? 0 : adapter.getItemCount();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int n = count();
            setMeasuredDimension((int) (n * radius * 2f + Math.max(0, n - 1) * gap), (int) (radius * 2f));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            for (int i = 0; i < count(); i++) {
                paint.setColor(i == pager.getCurrentItem() ? Color.WHITE : 0x99CCCCCC);
                canvas.drawCircle(radius + i * (radius * 2f + gap), radius, radius, paint);
            }
        }
    }
}
