// Stand-in for HighLight (zhy.com.highlight): a guide overlay that dims the screen, cuts holes round chosen views and shows a tip layout beside each.
package zhy.com.highlight;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import zhy.com.highlight.position.OnBaseCallback;
import zhy.com.highlight.shape.BaseLightShape;

public class HighLight {

    /** Margins of a tip view in the overlay, in pixels; the sides left at 0 are not anchored. */
    public static class MarginInfo {
        public int leftMargin;
        public int topMargin;
        public int rightMargin;
        public int bottomMargin;
    }

    /** Told each time a guide step is shown: the overlay, the highlighted view and its tip view. */
    public interface OnNextCallback {
        void onNext(View hightLightView, View targetView, View tipView);
    }

    private static class Step {
        final int targetId;
        final int tipLayoutId;
        final OnBaseCallback callback;
        final BaseLightShape shape;
        final RectF rect = new RectF();

        Step(int targetId, int tipLayoutId, OnBaseCallback callback, BaseLightShape shape) {
            this.targetId = targetId;
            this.tipLayoutId = tipLayoutId;
            this.callback = callback;
            this.shape = shape;
        }
    }

    private final Activity activity;
    private final List<Step> steps = new ArrayList<>();
    private final List<Step> shown = new ArrayList<>();
    private boolean autoRemove = true;
    private boolean intercept = true;
    private boolean next = false;
    private int maskColor = 0xCC000000;
    private OnNextCallback onNextCallback;
    private Overlay overlay;
    private int index = -1;

    public HighLight(Activity activity) {
        this.activity = activity;
    }

    /** Whether a tap on the overlay removes it. */
    public HighLight autoRemove(boolean autoRemove) {
        this.autoRemove = autoRemove;
        return this;
    }

    /** Whether the overlay keeps touches from the screen below. */
    public HighLight intercept(boolean intercept) {
        this.intercept = intercept;
        return this;
    }

    /** Shows the highlights one at a time, moving on with next(). */
    public HighLight enableNext() {
        next = true;
        return this;
    }

    public HighLight maskColor(int color) {
        maskColor = color;
        return this;
    }

    public HighLight addHighLight(int targetId, int tipLayoutId, OnBaseCallback callback, BaseLightShape shape) {
        steps.add(new Step(targetId, tipLayoutId, callback, shape));
        return this;
    }

    public HighLight setOnNextCallback(OnNextCallback callback) {
        onNextCallback = callback;
        return this;
    }

    private ViewGroup root() {
        return (ViewGroup) activity.getWindow().getDecorView();
    }

    public HighLight show() {
        if (overlay != null || steps.isEmpty()) return this;
        overlay = new Overlay(activity);
        root().addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // targets are measured once the overlay has been laid out with the screen
        overlay.post(() -> {
            if (next) {
                next();
            } else {
                for (Step step : steps) addStep(step);
            }
        });
        return this;
    }

    /** Shows the next highlight, or removes the overlay after the last one. */
    public HighLight next() {
        if (overlay == null) return this;
        index++;
        if (index >= steps.size()) {
            remove();
            return this;
        }
        overlay.removeAllViews();
        shown.clear();
        addStep(steps.get(index));
        return this;
    }

    public void remove() {
        if (overlay != null) root().removeView(overlay);
        overlay = null;
        shown.clear();
        index = -1;
    }

    private void addStep(Step step) {
        View target = activity.findViewById(step.targetId);
        if (target == null) return;
        int[] t = new int[2];
        int[] o = new int[2];
        target.getLocationInWindow(t);
        overlay.getLocationInWindow(o);
        step.rect.set(t[0] - o[0], t[1] - o[1], t[0] - o[0] + target.getWidth(), t[1] - o[1] + target.getHeight());
        MarginInfo info = new MarginInfo();
        step.callback.getPosition(overlay.getWidth() - step.rect.right, overlay.getHeight() - step.rect.bottom,
                step.rect, info);
        View tip = LayoutInflater.from(activity).inflate(step.tipLayoutId, overlay, false);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(tip.getLayoutParams());
        lp.setMargins(info.leftMargin, info.topMargin, info.rightMargin, info.bottomMargin);
        lp.gravity = (info.rightMargin != 0 && info.leftMargin == 0 ? Gravity.END : Gravity.START)
                | (info.bottomMargin != 0 && info.topMargin == 0 ? Gravity.BOTTOM : Gravity.TOP);
        overlay.addView(tip, lp);
        shown.add(step);
        overlay.invalidate();
        if (onNextCallback != null) onNextCallback.onNext(overlay, target, tip);
    }

    /** The mask with the holes; tip views are its children. */
    private class Overlay extends FrameLayout {
        private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);

        Overlay(Context context) {
            super(context);
            setWillNotDraw(false);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            if (intercept) {
                setOnClickListener(v -> {
                    if (autoRemove) remove();
                });
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(maskColor);
            for (Step step : shown) step.shape.draw(canvas, clear, step.rect);
        }
    }
}
