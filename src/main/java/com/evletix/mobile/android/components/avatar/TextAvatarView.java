package com.evletix.mobile.android.components.avatar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.DimenRes;

import com.evletix.mobile.android.components.designdrive.DesignDriveExtensionsKt;
import com.evletix.mobile.android.components.module.StyleableAttributes;

/**
 * Avatar view which displays some text in the middle.
 */
public class TextAvatarView extends BaseAvatarView {
    private final Paint textPaint = new Paint();
    private final InitialsFormatter formatter = new InitialsFormatter();

    /**
     * Shown until setTextToDisplay is called.
     */
    private String text = "--";

    /**
     * Provides a custom text size equal with the DIP value saved into the layout xml.
     * By default, -1 means no custom size is set.
     */
    private float textSize = -1;

    /**
     * Text size calculated from the screen density when the view size changes.
     */
    private float baseTextSize;
    /**
     * Only 0.1 and 0.175 are ever assigned in this class.
     */
    private float textSizeMultiplier = 0.1f;

    public TextAvatarView(Context ctx) {
        this(ctx, null, 0);
    }

    public TextAvatarView(Context ctx, AttributeSet attrs) {
        this(ctx, attrs, 0);
    }

    public TextAvatarView(Context ctx, AttributeSet attrs, int defStyle) {
        super(ctx, attrs, defStyle);

        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);

        readAttributes(attrs);
    }

    private float getTextSize() {
        return hasCustomTextSize() ? textSize : baseTextSize;
    }

    private boolean hasCustomTextSize() {
        // -1 is the sentinel for "no custom size"; any other value, including 0, counts as custom.
        return Float.compare(textSize, -1.0f) != 0;
    }

    private void readAttributes(AttributeSet attrs) {
        final TypedArray a = getContext().obtainStyledAttributes(attrs,
                StyleableAttributes.TextAvatarView);
        try {
            if (a.hasValue(StyleableAttributes.TextAvatarView_android_textSize)) {
                // An explicit size in the layout takes precedence over the preset multiplier.
                textSize = a.getDimensionPixelSize(
                        StyleableAttributes.TextAvatarView_android_textSize, 0);
            } else {
                // A missing preset reads as 0, the normal size.
                setTextSizeMultiplier(a.getInt(
                        StyleableAttributes.TextAvatarView_presetTextSize, 0));
            }
        } finally {
            a.recycle();
        }
        DesignDriveExtensionsKt.applyDesignDriveBackground(this);
    }

    @Override
    protected void drawContent(Canvas canvas) {
        if (text == null) {
            return;
        }

        // In the outlined mode the text takes the circle colour; otherwise it is white on the
        // filled circle.
        if (getViewMode() == 4 || getViewMode() == 5) {
            textPaint.setColor(this.getColour());
        } else {
            textPaint.setColor(0xFFFFFFFF);
        }

        // Read on every draw, so a custom size always wins over the density-based one.
        textPaint.setTextSize(getTextSize());
        textPaint.setTextAlign(Paint.Align.CENTER);

        canvas.drawText(text, ((float) getWidth() / 2),
                ((float) getHeight() / 2) - ((textPaint.descent() + textPaint.ascent()) / 2),
                textPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // baseTextSize is recomputed only here, so a multiplier change after layout takes effect
        // at the next size change; e.g. 480 dpi x 0.175 gives 84 px.
        super.onSizeChanged(w, h, oldw, oldh);

        // SP: Scale to pixel density (to support variety of devices).
        baseTextSize = getResources().getDisplayMetrics().densityDpi * textSizeMultiplier;
    }

    /**
     * Sets a custom text size.
     * Default (without setTextSize is present) 0.1f is used as size, based on the density metric.
     * @param size See {@link Paint#setTextSize(float)} documentation.
     */
    public void setTextSize(@DimenRes int size) {
        // Dimension converted to pixels; once set there is no way back to the density-based size.
        this.textSize = this.getResources().getDimension(size);
        invalidate();
    }

    /**
     * Sets a multiplier to the default textSize obtained from the screen density.
     * @param val Can be one of the following:<br/>
     *             <ul>
     *                 <li>0: Default normal size;</li>
     *                 <li>1: Larger size;</li>
     * </ul>
     */
    public void setTextSizeMultiplier(int val) {
        // Values other than 0 and 1 are ignored and leave the multiplier unchanged.
        switch (val) {
            case 1:
                textSizeMultiplier = 0.175f;
                invalidate();
                break;
            case 0:
                textSizeMultiplier = 0.1f;
                invalidate();
                break;
            default:
                break;
        }
    }

    /** Sets text displayed in the center of the avatar view.
     * Formatter is capable of generating intials from a number of string inputs.
     *
     * @param nameToFormat String or group of Strings
     */
    public void setTextToDisplay(String... nameToFormat) {
        // All names passed are handed to the formatter together.
        text = formatter.format(nameToFormat);
        invalidate();
    }
}
