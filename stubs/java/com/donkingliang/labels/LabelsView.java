// Stand-in for LabelsView (com.donkingliang:LabelsView): wrapping rows of text labels, at most one selected; a tap selects or unselects.
package com.donkingliang.labels;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chockqiu.libflextags.view.FlexTags;

import java.util.ArrayList;
import java.util.List;

/**
 * LabelsView reads label colours, text size, background and selection mode from XML attributes;
 * this stub ignores them, paints fixed colours and always keeps at most one label selected.
 */
public class LabelsView extends FlexTags {

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }

    private final List<String> labels = new ArrayList<>();
    private int selected = -1;
    private OnLabelSelectChangeListener listener;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setLabels(List<String> list) {
        labels.clear();
        labels.addAll(list);
        selected = -1;
        setAdapter(new Adapter() {
            @Override
            public View onCreateView(ViewGroup parent) {
                TextView tv = new TextView(parent.getContext());
                MarginLayoutParams lp = new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.setMargins(0, 0, dp(10f), dp(10f));
                tv.setLayoutParams(lp);
                tv.setPadding(dp(14f), dp(6f), dp(14f), dp(6f));
                tv.setGravity(Gravity.CENTER);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f);
                return tv;
            }

            @Override
            public void onBindView(View v, int position) {
                TextView tv = (TextView) v;
                tv.setText(labels.get(position));
                tv.setOnClickListener(view -> toggle(position));
                paint(tv, position == selected);
            }

            @Override
            public int getItemCount() {
                return labels.size();
            }
        });
    }

    private void paint(TextView tv, boolean isSelect) {
        tv.setSelected(isSelect);
        tv.setTextColor(isSelect ? Color.WHITE : Color.parseColor("#FF5D5D5D"));
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(dp(12f));
        bg.setColor(Color.parseColor(isSelect ? "#FFFB7B2E" : "#FFF4F4F4"));
        tv.setBackground(bg);
    }

    private void change(int position, boolean isSelect) {
        if (position < 0 || position >= getChildCount()) return;
        TextView tv = (TextView) getChildAt(position);
        paint(tv, isSelect);
        selected = isSelect ? position : -1;
        if (listener != null) listener.onLabelSelectChange(tv, labels.get(position), isSelect, position);
    }

    private void toggle(int position) {
        if (position == selected) {
            change(position, false);
        } else {
            change(selected, false);
            change(position, true);
        }
    }

    /** Selects these labels (one can be selected: the last one given wins). */
    public void setSelects(int... positions) {
        for (int position : positions) {
            if (position >= 0 && position < labels.size() && position != selected) {
                change(selected, false);
                change(position, true);
            }
        }
    }

    public void clearAllSelect() {
        change(selected, false);
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener l) {
        listener = l;
    }
}
