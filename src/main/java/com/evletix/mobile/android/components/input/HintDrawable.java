package com.evletix.mobile.android.components.input;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evletix.mobile.android.components.internal.ActivityComponents;

/**
 * A simple placeholder drawable that allow overlays "hint text" on top of the parent {@link EditText}
 * compound drawable.
 */
public class HintDrawable extends Drawable {

    /**
     * The text to display as hint text over the {@link EditText EditText}.
     */
    final String text;

    /**
     * The associated text paint for drawing text.
     */
    final TextPaint paint;

    /**
     * The {@link EditText EditText} this drawable is for.
     */
    final EditText editText;

    /**
     * Copies the paint and current text color now; later style or color changes on editText are
     * not reflected. Bounds are the measured text width and the text size, rounded; a width of
     * 37.6 gives 38.
     */
    HintDrawable(@NonNull final String text, @NonNull final EditText editText, @NonNull final TextPaint paint) {
        this.text = text;
        this.paint = paint;
        paint.set(editText.getPaint());
        paint.setColor(editText.getCurrentTextColor());

        this.editText = editText;

        setBounds(0,
                  0,
                  Math.round(paint.measureText(text)),
                  Math.round(paint.getTextSize()));
    }

    /**
     * The text is passed through ActivityComponents.normalize before being stored.
     */
    public HintDrawable(@NonNull final String text, @NonNull final EditText editText) {
        this(ActivityComponents.normalize(text), editText, new TextPaint());
    }

    @Override
    public void draw(@NonNull final Canvas canvas) {
        // construct bounding rect relative to the Canvas
        Rect clipBounds = canvas.getClipBounds();
        int x = 0;
        // getLineBounds returns the first line's baseline, so the text lines up with the input
        // text; x stays at the canvas left edge.
        int y = clipBounds.top + editText.getLineBounds(0, null);

        canvas.drawText(text, x, y, paint);
    }

    @Override
    public void setAlpha(final int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable final ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
