/*
 * Replaces a span of text with its trimmed content, drawn in its own color on a filled rounded
 * rectangle. getSize reserves the width, and draw paints the box and text inside that width. Both
 * methods trim the text and use the same stroke rule so their widths agree. Drawing changes the
 * color and style of the paint it is given.
 */
package com.twitter.ui.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

public class RoundedBackgroundSpan extends ReplacementSpan {

    /**
     * Extra height added to the background rectangle.
     */
    private final float extraHeight;

    private final int backgroundColor;
    private final int textColor;
    private final float cornerRadius;
    private final float horizontalPadding;
    private final float verticalPadding;

    private final float marginStart;
    private final float marginEnd;

    public RoundedBackgroundSpan(int textColor, int backgroundColor,
            float cornerRadius, float horizontalPadding, float verticalPadding,
            float extraHeight, float marginStart, float marginEnd) {

        super();
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.cornerRadius = cornerRadius;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.extraHeight = extraHeight;
        this.marginStart = marginStart;
        this.marginEnd = marginEnd;
    }

    /**
     * A zero stroke width is treated as 1, so the stroke terms still add room; for example 0 gives
     * 1 and 2.5 stays 2.5.
     */
    private static float strokeWidthOrOne(@NonNull Paint paint) {
        float strokeWidth = paint.getStrokeWidth();
        if (strokeWidth == 0f) {
            return 1.0f;
        }
        return strokeWidth;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
            int top, int y, int bottom, @NonNull Paint paint) {

        String actualText = text.subSequence(start, end).toString().trim();
        float strokeWidth = strokeWidthOrOne(paint);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float labelWidth = paint.measureText(actualText, 0, actualText.length())
                + 2.0f * horizontalPadding;
        // Height is the font's full extent plus stroke on both sides, one verticalPadding and
        // extraHeight; for example top -20, bottom 5, stroke 1, padding 4 and extra 2 give 25 + 2
        // + 4 + 2 = 33.
        float labelHeight = metrics.bottom - metrics.top + 2.0f * strokeWidth
                + verticalPadding + extraHeight;

        float drawX = x + marginStart;
        // The box starts above the line top by verticalPadding plus stroke.
        float drawY = top - verticalPadding - strokeWidth;

        RectF labelBounds = new RectF(
                drawX, drawY,
                drawX + labelWidth + 2.0f * strokeWidth, drawY + labelHeight);

        paint.setColor(backgroundColor);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(labelBounds, cornerRadius, cornerRadius, paint);

        paint.setColor(textColor);
        canvas.drawText(actualText, 0, actualText.length(),
                drawX + strokeWidth + horizontalPadding, y, paint);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end,
            Paint.FontMetricsInt metrics) {

        String actualText = text.subSequence(start, end).toString().trim();
        float strokeWidth = strokeWidthOrOne(paint);
        float size = paint.measureText(actualText, 0, actualText.length());

        // Must match the box width drawn plus both margins; for example text 50, stroke 1, padding
        // 6 and margins 4 and 2 give 50 + 2 + 12 + 6 = 70, truncated to int. The metrics argument
        // is left unchanged.
        return (int)(size + 2.0f * strokeWidth + 2.0f * horizontalPadding
                + marginStart + marginEnd);
    }
}
