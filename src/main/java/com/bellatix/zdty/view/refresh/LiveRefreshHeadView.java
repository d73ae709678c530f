package com.bellatix.zdty.view.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

/**
 * 下拉刷新头：a Lottie animation that SmartRefreshLayout pulls down with its content. The file is
 * set by AppView.setRefreshLottie; it loops while refreshing and stops when the refresh ends.
 */
public class LiveRefreshHeadView extends LottieAnimationView implements RefreshHeader {

    public LiveRefreshHeadView(Context context) {
        this(context, null);
    }

    public LiveRefreshHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRepeatCount(-1);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState,
                               @NonNull RefreshState newState) {
        // Pulling plays the animation as a hint; it is stopped once the header is back in place.
        if (newState == RefreshState.PullDownToRefresh || newState == RefreshState.Refreshing) {
            if (!isAnimating()) playAnimation();
        } else if (newState == RefreshState.None) {
            pauseAnimation();
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        pauseAnimation();
        // No extra delay before the header springs back.
        return 0;
    }

    @Override
    public void setPrimaryColors(int... colors) {
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        return false;
    }
}
