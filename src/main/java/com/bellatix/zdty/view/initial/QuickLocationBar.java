/*
 * Draws a vertical column of letters, each in an equal-height row, and maps touch positions back
 * to a row. onTouchEvent keeps the chosen row in choose, which onDraw highlights. A change of row
 * notifies the listener and updates the optional dialog. Lifting or cancelling the touch clears
 * both. setLists replaces the letters and clears the choice.
 */
package com.bellatix.zdty.view.initial;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * 右侧字母栏：the initials of the league groups drawn top to bottom, one equal row each. Touching
 * or sliding over a letter reports it to the listener and shows it big in the text dialog until
 * the finger lifts.
 */
public class QuickLocationBar extends View {

    private String[] letters = new String[0];
    private OnTouchLetterChangedListener listener;
    private TextView textDialog;
    /**
     * Index of the highlighted row, or -1 when no row is chosen.
     */
    private int choose = -1;
    private final Paint paint = new Paint();

    public QuickLocationBar(Context context) {
        this(context, null);
    }

    public QuickLocationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(SizeUtils.sp2px(11f));
    }

    public void setOnTouchLitterChangedListener(OnTouchLetterChangedListener listener) {
        this.listener = listener;
    }

    public void setTextDialog(TextView textDialog) {
        this.textDialog = textDialog;
        // The dialog stays hidden until a letter is touched. The argument must not be null.
        textDialog.setVisibility(View.GONE);
    }

    public void setLists(String[] letters) {
        this.letters = letters;
        choose = -1;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters.length == 0) return;
        float rowHeight = (float) getHeight() / letters.length;
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < letters.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#FFFB7B2D") : Color.parseColor("#FF5D5D5D"));
            // Baseline that centres the glyphs in the row.
            float y = rowHeight * i + rowHeight / 2 - (fm.ascent + fm.descent) / 2;
            canvas.drawText(letters[i], getWidth() / 2f, y, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (letters.length == 0) return false;
        // With a 520 px bar and 26 letters, each row is 20 px. A touch at y 45 gives 2.25, which
        // truncates to row 2.
        int index = (int) (event.getY() / getHeight() * letters.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                if (textDialog != null) textDialog.setVisibility(View.GONE);
                invalidate();
                break;
            default:
                // Only a new, in-range row is reported, so sliding within one row calls the
                // listener once.
                if (index != choose && index >= 0 && index < letters.length) {
                    choose = index;
                    if (listener != null) listener.touchLetterChanged(letters[index]);
                    if (textDialog != null) {
                        textDialog.setText(letters[index]);
                        textDialog.setVisibility(View.VISIBLE);
                    }
                    invalidate();
                }
                break;
        }
        // Consuming every event, the down included, keeps the rest of the gesture coming to this
        // view.
        return true;
    }

    public interface OnTouchLetterChangedListener {
        void touchLetterChanged(String s);
    }
}
