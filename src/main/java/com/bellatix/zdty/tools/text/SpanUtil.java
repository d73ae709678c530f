/*
 * Builds rich chat text by appending pieces to one SpannableStringBuilder and marking ranges with
 * spans: a colour, a click handler, or a rounded background drawn by RoundBgSpan. The append
 * methods put their span over the text they just added, measured from the length before the
 * append. The background methods take explicit [start, end) offsets instead, which a caller can
 * get from spanStrBuilderLength before and after an append. Each builder method returns the
 * builder for chaining, and showIn sets the result on a TextView.
 */
package com.bellatix.zdty.tools.text;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ReplacementSpan;
import android.view.View;
import android.widget.TextView;

/**
 * 分段拼接富文本（聊天消息的等级、昵称、内容）。ShowInBack and UnderCallBack are Java
 * interfaces so that Kotlin callers may override onBack with a nullable or a non-null
 * SpannableString; the emoji loaders call onBack(null) when the text is complete.
 */
public class SpanUtil {

    public static SpanBuilder create() {
        return new SpanBuilder();
    }

    /**
     * 富文本拼好后的回调
     */
    public interface ShowInBack {
        void onBack(SpannableString sp);
    }

    public static class SpanBuilder {
        /**
         * Every section is appended to this one buffer. Offsets given to the background methods
         * are positions in it, so they can only cover text already appended.
         */
        private final SpannableStringBuilder spanStrBuilder = new SpannableStringBuilder();

        /**
         * 可点击段落的点击回调
         */
        public interface UnderCallBack {
            void oneBackup();
        }

        /**
         * Returns the builder object itself, so appends made later also show in what the caller
         * already holds.
         */
        public SpannableStringBuilder getSpanStrBuilder() {
            return spanStrBuilder;
        }

        public int spanStrBuilderLength() {
            return spanStrBuilder.length();
        }

        /**
         * 追加普通文字
         */
        public SpanBuilder addSection(String text) {
            spanStrBuilder.append(text);
            return this;
        }

        /**
         * 追加指定颜色的文字
         */
        public SpanBuilder addForeColorSection(String text, int color) {
            int start = spanStrBuilder.length();
            spanStrBuilder.append(text);
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later from taking on this colour.
            spanStrBuilder.setSpan(new ForegroundColorSpan(color), start, spanStrBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * 追加可点击的文字，颜色如 "#FFFB7B2D"，无下划线。The TextView needs LinkMovementMethod.
         */
        public SpanBuilder addOnClickSection(String text, String color, UnderCallBack callBack) {
            int start = spanStrBuilder.length();
            spanStrBuilder.append(text);
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
            final int textColor = Color.parseColor(color);
            spanStrBuilder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // With a null callBack the text is still clickable, but a click does nothing.
                    if (callBack != null) callBack.oneBackup();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // These replace the link colour and underline that a ClickableSpan otherwise
                    // draws.
                    ds.setColor(textColor);
                    ds.setUnderlineText(false);
                }
            }, start, spanStrBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * [start, end) 画左右渐变的圆角底色，文字为白色；radius 单位 dp
         */
        public SpanBuilder setBgLinearGradient(int start, int end, String startColor, String endColor, int radius) {
            spanStrBuilder.setSpan(new RoundBgSpan(Color.parseColor(startColor), Color.parseColor(endColor), radius),
                    start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * [start, end) 画纯色圆角底色，文字为白色；radius 单位 dp
         */
        public SpanBuilder setRadiusColor(int start, int end, int color, int radius) {
            spanStrBuilder.setSpan(new RoundBgSpan(color, color, radius), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * 把拼好的文字显示到 tv
         */
        public void showIn(SpanBuilder span, TextView tv) {
            tv.setText(span.spanStrBuilder);
        }
    }

    /**
     * Draws its text in white on a rounded background, solid when both colours are equal.
     */
    private static class RoundBgSpan extends ReplacementSpan {
        private final int startColor;
        private final int endColor;
        private final float radius;

        RoundBgSpan(int startColor, int endColor, int radiusDp) {
            this.startColor = startColor;
            this.endColor = endColor;
            // The radius is turned into pixels once, with the system display density rather than a
            // Context's.
            this.radius = radiusDp * Resources.getSystem().getDisplayMetrics().density;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            // The reported width is the bare text width with no padding, so the background is
            // exactly as wide as the text. fm is left untouched, so the line height does not
            // change.
            return Math.round(paint.measureText(text, start, end));
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            float width = paint.measureText(text, start, end);
            int color = paint.getColor();
            Paint.FontMetrics fm = paint.getFontMetrics();
            // The background runs from the font's ascent to its descent around the baseline y, not
            // from the line's top to its bottom.
            RectF rect = new RectF(x, y + fm.ascent, x + width, y + fm.descent);
            Paint bg = new Paint(Paint.ANTI_ALIAS_FLAG);
            if (startColor == endColor) {
                bg.setColor(startColor);
            } else {
                // The gradient runs horizontally across this span's own rect, so each span starts
                // at startColor wherever its x is.
                bg.setShader(new LinearGradient(rect.left, 0, rect.right, 0, startColor, endColor, Shader.TileMode.CLAMP));
            }
            canvas.drawRoundRect(rect, radius, radius, bg);
            // The Paint is shared with the rest of the line, so it turns white only for this text,
            // and its colour is restored right after drawing.
            paint.setColor(Color.WHITE);
            canvas.drawText(text, start, end, x, y, paint);
            paint.setColor(color);
        }
    }
}
