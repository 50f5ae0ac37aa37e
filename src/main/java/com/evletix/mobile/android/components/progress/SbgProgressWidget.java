/*
 * A ProgressBar that tints its indeterminate drawable with a color resource. The one-argument
 * constructor uses the default color. The constructors that take attributes read the color from
 * the styled attribute and fall back to that same default. Every constructor ends in applyTint,
 * which also applies the design background.
 */
package com.evletix.mobile.android.components.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.evletix.mobile.android.components.designdrive.DesignDriveExtensionsKt;
import com.evletix.mobile.android.components.module.Colors;
import com.evletix.mobile.android.components.module.StyleableAttributes;

public class SbgProgressWidget extends ProgressBar {

    private static final int defaultColorRes = Colors.white_label_primary_color;

    public SbgProgressWidget(Context context) {
        super(context);
        applyTint(context, defaultColorRes);
    }

    private void applyTint(Context context, int progressColor) {
        Drawable drawable = this.getIndeterminateDrawable();
        // mutate() gives this view its own drawable state, so the color filter does not spread to
        // other drawables that share the same constant state.
        drawable.mutate();
        // SRC_IN keeps the drawable's shape and alpha but replaces its color with the resolved
        // resource color.
        drawable.setColorFilter(ContextCompat.getColor(context, progressColor), PorterDuff.Mode.SRC_IN);

        DesignDriveExtensionsKt.applyDesignDriveBackground(this);
    }

    private int readProgressColor(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttributes.SbgProgressWidget);
        // This yields a resource id, not a color value. When the attribute is absent the default
        // id is used, and applyTint resolves the id through ContextCompat.getColor.
        int progressColor = a.getResourceId(StyleableAttributes.SbgProgressWidget_sbg_progress_color, defaultColorRes);
        // The value is read into a local first because the TypedArray must not be used after
        // recycle().
        a.recycle();
        return progressColor;
    }

    public SbgProgressWidget(Context context, AttributeSet attrs) {
        super(context, attrs);

        int progressColor = readProgressColor(context, attrs);
        applyTint(context, progressColor);
    }

    public SbgProgressWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        int progressColor = readProgressColor(context, attrs);
        applyTint(context, progressColor);
    }
}
