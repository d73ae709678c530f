// Stand-in for LDialog (com.liys:dialoglib): a Dialog built from a layout id with chained setters.
package com.liys.dialoglib;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class LDialog extends Dialog {

    /** Click callback for setOnClickListener: the clicked view and this dialog. */
    public interface DialogOnClickListener {
        void onClick(View v, LDialog dialog);
    }

    private final View contentView;
    private final MaxHeightFrame frame;
    private Float bgRadius;
    private Integer bgColor;

    public static LDialog newInstance(Context context, int layoutId) {
        return new LDialog(context, layoutId);
    }

    public LDialog(Context context, int layoutId) {
        super(context, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar);
        frame = new MaxHeightFrame(getContext());
        contentView = LayoutInflater.from(getContext()).inflate(layoutId, frame, false);
        frame.addView(contentView);
        setContentView(frame);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        return (T) contentView.findViewById(id);
    }

    private DisplayMetrics metrics() {
        return getContext().getResources().getDisplayMetrics();
    }

    private LDialog setWindowSize(Integer width, Integer height) {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            if (width != null) lp.width = width;
            if (height != null) lp.height = height;
            window.setAttributes(lp);
            // a fixed window height is filled by the layout; a wrapped one wraps it
            contentView.getLayoutParams().height = lp.height == ViewGroup.LayoutParams.WRAP_CONTENT
                    ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
            contentView.getLayoutParams().width = lp.width == ViewGroup.LayoutParams.WRAP_CONTENT
                    ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
            contentView.requestLayout();
        }
        return this;
    }

    /** Width as a share of the screen width (1.0 = full width). */
    public LDialog setWidthRatio(double ratio) {
        return setWindowSize((int) (metrics().widthPixels * ratio), null);
    }

    /** Height as a share of the screen height. */
    public LDialog setHeightRatio(double ratio) {
        return setWindowSize(null, (int) (metrics().heightPixels * ratio));
    }

    /** Height in dp; MATCH_PARENT and WRAP_CONTENT pass through. */
    public LDialog setHeight(int dp) {
        return setWindowSize(null, dp < 0 ? dp
                : (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics()));
    }

    /** Height in pixels; MATCH_PARENT and WRAP_CONTENT pass through. */
    public LDialog setHeightPX(int px) {
        return setWindowSize(null, px);
    }

    /** Caps the height of the content in pixels; shorter content keeps its own height. */
    public LDialog setMaxHeightPX(int px) {
        frame.maxHeight = px;
        frame.requestLayout();
        return this;
    }

    public LDialog setGravity(int gravity) {
        Window window = getWindow();
        if (window != null) window.setGravity(gravity);
        return this;
    }

    /** "bottom" slides in from the bottom edge; anything else uses the plain dialog animation. */
    public LDialog setAnimations(String type) {
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations("bottom".equals(type)
                    ? android.R.style.Animation_InputMethod : android.R.style.Animation_Dialog);
        }
        return this;
    }

    /** Whether a touch outside the dialog closes it. */
    public LDialog setOnTouchOutside(boolean cancel) {
        setCanceledOnTouchOutside(cancel);
        return this;
    }

    /** Dim amount of the screen behind (0 = none, 1 = black). */
    public LDialog setMaskValue(float value) {
        Window window = getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(value);
        }
        return this;
    }

    /** Each of these views closes the dialog when clicked. */
    public LDialog setCancelBtn(int... ids) {
        for (int id : ids) {
            View v = getView(id);
            if (v != null) v.setOnClickListener(view -> dismiss());
        }
        return this;
    }

    public LDialog setOnClickListener(DialogOnClickListener listener, int... ids) {
        for (int id : ids) {
            View v = getView(id);
            if (v != null) v.setOnClickListener(view -> listener.onClick(view, this));
        }
        return this;
    }

    public LDialog setText(int id, CharSequence text) {
        TextView v = getView(id);
        if (v != null) v.setText(text);
        return this;
    }

    public LDialog setTextColor(int id, int color) {
        TextView v = getView(id);
        if (v != null) v.setTextColor(color);
        return this;
    }

    /** true shows the view, false removes it from the layout (GONE). */
    public LDialog setGone(int id, boolean show) {
        View v = getView(id);
        if (v != null) v.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    /** true shows the view, false hides it but keeps its space (INVISIBLE). */
    public LDialog setVisible(int id, boolean show) {
        View v = getView(id);
        if (v != null) v.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    public LDialog setImageResource(int id, int resId) {
        ImageView v = getView(id);
        if (v != null) v.setImageResource(resId);
        return this;
    }

    public LDialog setBackgroundRes(int id, int resId) {
        View v = getView(id);
        if (v != null) v.setBackgroundResource(resId);
        return this;
    }

    /** Rounds the corners of the dialog's background by this many dp. */
    public LDialog setBgRadius(float dp) {
        bgRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics());
        applyBackground();
        return this;
    }

    /** Background colour of the dialog, e.g. "#FFFFFF". */
    public LDialog setBgColor(String color) {
        bgColor = Color.parseColor(color);
        applyBackground();
        return this;
    }

    private void applyBackground() {
        int color = Color.TRANSPARENT;
        Drawable old = contentView.getBackground();
        if (bgColor != null) color = bgColor;
        else if (old instanceof ColorDrawable) color = ((ColorDrawable) old).getColor();
        else if (old != null) return; // the layout's own drawable already shapes it
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(color);
        if (bgRadius != null) bg.setCornerRadius(bgRadius);
        contentView.setBackground(bg);
        contentView.setClipToOutline(true);
    }

    /** Holds the layout and caps its height when a maximum is set. */
    private static class MaxHeightFrame extends FrameLayout {
        int maxHeight = 0;

        MaxHeightFrame(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            if (maxHeight > 0) {
                int size = MeasureSpec.getSize(heightMeasureSpec);
                int mode = MeasureSpec.getMode(heightMeasureSpec);
                if (mode == MeasureSpec.UNSPECIFIED || size > maxHeight) {
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
                }
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
