package com.bellatix.zdty.tools.time;

import android.os.CountDownTimer;

/**
 * 倒计时。With one argument the count is in seconds and onTick receives the whole seconds still
 * to run after the current one: CountDownTime(4) ticks 3, 2, 1, 0 a second apart, then calls
 * onFinish one second after the last tick. With two arguments they are milliseconds and the tick
 * interval, and onTick counts intervals the same way.
 */
public abstract class CountDownTime {
    private final long interval;
    private final CountDownTimer timer;

    public CountDownTime(long seconds) {
        this(seconds * 1000, 1000);
    }

    public CountDownTime(long millisInFuture, long countDownInterval) {
        interval = countDownInterval;
        timer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks can arrive a few ms late, so the count is rounded to the nearest interval.
                CountDownTime.this.onTick(Math.max(0, (millisUntilFinished + interval / 2) / interval - 1));
            }

            @Override
            public void onFinish() {
                CountDownTime.this.onFinish();
            }
        };
    }

    public abstract void onTick(long time);

    public abstract void onFinish();

    public final CountDownTime start() {
        timer.start();
        return this;
    }

    public final void cancel() {
        timer.cancel();
    }
}
