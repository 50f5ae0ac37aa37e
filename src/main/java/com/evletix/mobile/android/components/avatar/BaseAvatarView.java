/*
 * A custom avatar View. It paints a circle whose fill or outline depends on an integer display
 * mode, then an icon or subclass content inside it, then an optional overlay bitmap at the
 * bottom-right corner. The color comes from the circleColor attribute, white-label white by
 * default, or from setColor, and setGradientStyle adds a linear-gradient shader. Each setter
 * stores its value and calls invalidate, so onDraw repaints with it. On every draw, icons and
 * overlays are rasterised from drawable resources through loadBitmap, scaled to the view and
 * recycled afterwards.
 */
package com.evletix.mobile.android.components.avatar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.evletix.mobile.android.assets.DrawableResourceIds;
import com.evletix.mobile.android.components.designdrive.DesignDriveExtensionsKt;
import com.evletix.mobile.android.components.module.Colors;
import com.evletix.mobile.android.components.module.StyleableAttributes;

/**
 * Avatar view to be extended for different display requirements.
 * <p>
 * Draws a circle according to the display mode, then either an icon or the content supplied by
 * the subclass, and optionally an overlay image in the bottom right corner.
 */
public abstract class BaseAvatarView extends View {

    private final Paint fillPaint = new Paint();
    private final Paint bitmapPaint = new Paint();
    /**
     * Defaults to mode 1, a filled circle with subclass content.
     */
    private int displayMode = 1;
    @ColorInt
    private int color;

    /**
     * Boxed so that null means no gradient; onDraw sets a shader only when both ends are non-null.
     */
    private Integer gradientStart;
    private Integer gradientEnd;

    /**
     * onDraw draws the overlay only while this is positive and a resource is set.
     */
    private int overlayImageSize;
    /**
     * 0 means no overlay.
     */
    private int overlayImageResource = 0;

    public BaseAvatarView(Context context) {
        this(context, null, 0);
    }

    public BaseAvatarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseAvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // 14 dp converted to pixels; at density 2.0, for example, this is 28.
        overlayImageSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
            14,
            getResources().getDisplayMetrics());
        fillPaint.setAntiAlias(true);
        bitmapPaint.setAntiAlias(true);

        readAttributes(attrs);
    }

    private void readAttributes(AttributeSet attrs) {
        final TypedArray a =
            getContext().obtainStyledAttributes(attrs, StyleableAttributes.BaseAvatarView);
        try {
            setColor(
                    a.getColor(StyleableAttributes.BaseAvatarView_circleColor,
                            ContextCompat.getColor(getContext(), Colors.white_label_white_color)));
        } finally {
            // Recycling in finally returns the TypedArray even if reading the color throws.
            a.recycle();
        }
    }

    @ColorInt
    public int getColour() {
        return color;
    }

    int getViewMode() {
        return displayMode;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        fillPaint.setColor(color);

        // Once a gradient is given, the shader stays set on fillPaint and overrides the solid
        // color on every later draw.
        if (gradientStart != null && gradientEnd != null) {
            // The gradient runs from the top-left corner to x = 180 px at the view's bottom edge,
            // and is mirrored beyond that.
            fillPaint.setShader(new LinearGradient(0f, 0f, 180f, this.getHeight(),
                gradientStart, gradientEnd, Shader.TileMode.MIRROR));
        }

        // Mode 3 and unknown modes keep whatever style the previous draw left; a fresh Paint
        // starts as FILL.
        if (displayMode == 1 || displayMode == 2) {
            fillPaint.setStyle(Paint.Style.FILL);
        } else if (displayMode == 4) {
            fillPaint.setStyle(Paint.Style.STROKE);
            fillPaint.setStrokeWidth(3f);
        } else if (displayMode == 5) {
            fillPaint.setStyle(Paint.Style.FILL);
        }

        // The radius is half the width. Modes 4 and 5 shrink it by 3 px, so a width of 100 gives a
        // radius of 47 instead of 50.
        canvas.drawCircle((float) getWidth() / 2, (float) getHeight() / 2,
                (isOutlined()) ? ((float) getWidth() / 2) - 3
                        : (float) getWidth() / 2,
                fillPaint);

        // Modes 2 and 5 show the check icon and mode 3 the alert icon; every other mode, including
        // 1 and 4, defers to drawContent.
        if (displayMode == 5 || displayMode == 2) {
            drawIcon(canvas, DrawableResourceIds.icn_check_normal_white);
        } else if (displayMode == 3) {
            drawIcon(canvas, DrawableResourceIds.icn_alert_primary);
        } else {
            drawContent(canvas);
        }

        if (overlayImageResource != 0 && overlayImageSize > 0) {
            drawOverlay(canvas);
        }
    }

    private boolean isOutlined() {
        return (displayMode == 4 || displayMode == 5);
    }

    private void drawIcon(Canvas canvas, @DrawableRes int drawable) {
        if (getWidth() == 0 || getHeight() == 0) return; // avoid issue when width & height are not updated

        // The drawable is rasterised anew on each call, then scaled and recycled, so nothing is
        // cached between draws.
        final Bitmap imageToScale = loadBitmap(getContext(), drawable);
        // For example, a 48x24 icon in a 100x100 view: the width is the longer side, so scale =
        // 50/48 ≈ 1.04, which gives about 50x25, drawn centred.
        final float scale = computeScale(imageToScale.getWidth(), imageToScale.getHeight());
        final Bitmap correctlyScaledBitmap =
            Bitmap.createScaledBitmap(imageToScale, (int) (imageToScale.getWidth() * scale),
                (int) (imageToScale.getHeight() * scale), true);
        canvas.drawBitmap(correctlyScaledBitmap,
            (getWidth() - correctlyScaledBitmap.getWidth()) / 2f,
            (getHeight() - correctlyScaledBitmap.getHeight()) / 2f,
            bitmapPaint);

        // createScaledBitmap may return the source itself when the sizes match, so the scaled
        // bitmap is recycled only when it is a separate object.
        if (correctlyScaledBitmap != imageToScale) {
            correctlyScaledBitmap.recycle();
        }

        imageToScale.recycle();
    }

    private void drawOverlay(Canvas canvas) {
        int width = getWidth(), height = getHeight();
        if (width == 0 || height == 0) return; // avoid issue when width & height are not updated

        Bitmap imageToScale = loadBitmap(getContext(), overlayImageResource);
        // loadBitmap returns null when the drawable resource can't be resolved.
        if (imageToScale == null) {
            return;
        }

        // The overlay is 45% of the view in each dimension, for example 45x45 in a 100x100 view,
        // and is drawn flush with the bottom-right corner with no paint.
        final Bitmap correctlyScaledBitmap = Bitmap.createScaledBitmap(imageToScale, (int) (width * 0.45f),
                        (int) (0.45f * height), true);
        canvas.drawBitmap(correctlyScaledBitmap, width - correctlyScaledBitmap.getWidth(), height - correctlyScaledBitmap.getHeight(), null);

        if (correctlyScaledBitmap != imageToScale) {
            correctlyScaledBitmap.recycle();
        }

        imageToScale.recycle();
    }

    private float computeScale(float width, float height) {
        // Scales the icon's longer side to half of the view's matching dimension, which keeps the
        // aspect ratio.
        return width >= height ? (getWidth() * 0.5f) / width : (getHeight() * 0.5f) / height;
    }

    protected abstract void drawContent(Canvas canvas);

    /**
     * Set the color of the circle.
     */
    public void setColor(@ColorInt int newColour) {
        color = newColour;
        invalidate();
    }

    /**
     * Set working mode of avatar view:
     * <ul>
     * <li>1: filled circle with content
     * <li>2: filled circle with check icon
     * <li>3: circle with alert icon
     * <li>4: outlined circle with content
     * <li>5: filled, slightly smaller circle with check icon
     * </ul>
     */
    public void setDisplayMode(int newDisplayMode) {
        displayMode = newDisplayMode;
        DesignDriveExtensionsKt.applyDesignDriveBackground(this);
        invalidate();
    }

    /**
     * Apply a static shader.
     */
    public void setGradientStyle(@ColorInt final int start, @ColorInt final int end) {
        gradientStart = start;
        gradientEnd = end;
        invalidate();
    }

    /**
     * Attach an additional overlay to the avatar.
     *
     * @param imageResource: resource of overlay.
     */
    public void setOverlayImageResource(@DrawableRes int imageResource) {
        this.overlayImageResource = imageResource;
        invalidate();
    }

    /**
     * Define the size of the overlay image
     *
     * @param imageSize: resource containing this size.
     */
    public void setOverlayImageSize(@DimenRes int imageSize) {
        // Resolves the dimension resource to pixels; the argument is a resource id, not a size.
        this.overlayImageSize = (int) getResources().getDimension(imageSize);
        invalidate();
    }

    /**
     * Convert a drawable to a bitmap.
     */
    public static Bitmap loadBitmap(Context context, @DrawableRes int drawable) {

        Drawable vectorDrawable = ContextCompat.getDrawable(context, drawable);
        if (vectorDrawable == null) {
            return null;
        }
        // The bitmap takes the drawable's intrinsic size; a drawable without one reports -1, and
        // createBitmap then throws.
        Bitmap bitmap =
            Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        // The bounds must cover the whole canvas, otherwise the drawable paints nothing or only
        // part of itself.
        vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        vectorDrawable.draw(canvas);

        return bitmap;
    }
}
