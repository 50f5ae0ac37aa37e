/*
 * Draws a circular count badge near the top-right of its bounds: a filled disc, a white ring and a
 * centred white bold number. Callers pass the count as text through setCount, which stores it,
 * decides whether the badge shows and requests a redraw. draw then reads that state. Until a count
 * other than "0" is set, nothing is drawn.
 */
package com.evletix.wealth.my360.netwealth.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.evletix.mobile.android.components.module.Colors;
import com.evletix.wealth.my360.My360Dimens;

public class CountBadgeDrawable extends Drawable {

    /**
     * Reused on every draw call to receive the measured extent of the count text.
     */
    private Rect textBounds = new Rect();
    private Paint fillPaint;
    private Paint strokePaint;
    private Paint textPaint;
    private String countText = "";
    /**
     * False from construction until setCount receives text other than "0", so a new badge draws
     * nothing.
     */
    private boolean visible;
    private float leftOffset;
    private float rightInset;
    private float topInset;
    private float smallRadiusPad;
    private float mediumRadiusPad;
    private float largeRadiusPad;

    public CountBadgeDrawable(Context context) {
        float textSize = context.getResources().getDimension(My360Dimens.notification_bell_text_size);

        fillPaint = new Paint();
        fillPaint.setColor(ContextCompat.getColor(context.getApplicationContext(), Colors.white_label_warning_color));
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);

        strokePaint = new Paint();
        strokePaint.setColor(Color.WHITE);
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(5f);

        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);

        // Offsets and ring paddings are given in dp and converted once here, so draw works only in
        // pixels for the current display density.
        leftOffset = toPixels(0.33f, context);
        rightInset = toPixels(18, context);
        topInset = toPixels(0, context);

        smallRadiusPad = toPixels(3, context);
        mediumRadiusPad = toPixels(3.5f, context);
        largeRadiusPad = toPixels(4, context);
    }

    private float toPixels(float dipValue, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, context.getResources().getDisplayMetrics());
    }

    @Override
    public void draw(Canvas canvas) {
        if(!visible){
            return;
        }
        Rect bounds = getBounds();
        float x = bounds.right - bounds.left;
        float y = bounds.bottom - bounds.top;

        // The badge radius is a quarter of the larger side. For bounds of 100 by 60 px, r = 100 /
        // 2 / 2 = 25.
        float r = Math.max(x, y) / 2f / 2f;

        // The centre sits one radius in from the right edge and is then moved further left by both
        // offsets. With width 100 and r = 25 it starts at 75, before the offsets.
        float cx = (x - r) - leftOffset - rightInset;

        // topInset is subtracted, so a larger inset raises the centre above one radius from the
        // top.
        float cy = r - topInset;

        // One or two characters get the smaller fill and ring. Longer text grows both radii by
        // half a dp, since it is drawn as "99+". The ring is drawn after the fill with a larger
        // radius, so the 5 px white stroke frames the disc. Both radii are truncated to whole
        // pixels.
        if (this.countText.length() <= 2) {
            canvas.drawCircle(cx, cy, (int) (r + smallRadiusPad), this.fillPaint);
            canvas.drawCircle(cx, cy, (int) (r + mediumRadiusPad), this.strokePaint);
        } else {
            canvas.drawCircle(cx, cy, (int) (r + mediumRadiusPad), this.fillPaint);
            canvas.drawCircle(cx, cy, (int) (r + largeRadiusPad), this.strokePaint);
        }


        // The baseline goes half the measured glyph height below cy, so the centre-aligned text
        // sits vertically centred on the disc.
        this.textPaint.getTextBounds(countText, 0, countText.length(), this.textBounds);
        float textHeight = textBounds.bottom - textBounds.top;
        float textOffset = (float) textHeight / 2f;

        // Any count longer than two characters is replaced, so "150" draws "99+".
        if (this.countText.length() > 2) {
            canvas.drawText("99+", cx, (cy + textOffset), this.textPaint);
        } else {
            canvas.drawText(this.countText, cx, (cy + textOffset), this.textPaint);
        }


    }

    @Override
    public void setAlpha(int i) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }

    public void setCount(String text) {
        this.countText = text;
        // Only the text "0", in any case, hides the badge. Empty text still shows the disc, with
        // no number on it.
        this.visible = !text.equalsIgnoreCase("0");
        this.invalidateSelf();
    }
}
