/*
 * An image view with two static helpers that take the widget as their first argument: one tints
 * its image with a single colour, the other sets its visibility.
 */
package com.evletix.wealth.my360.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ImageViewCompat;

/**
 * A round gauge image whose tint and visibility the data bindings set.
 */
public class CircularWidget extends AppCompatImageView {

    /**
     * The only constructor takes attributes, the form that layout inflation calls.
     */
    public CircularWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void setTintColor(CircularWidget widget, int color) {
        // ColorStateList.valueOf gives the same colour for every view state.
        ImageViewCompat.setImageTintList(widget, ColorStateList.valueOf(color));
    }

    public static void setVisibility(CircularWidget widget, int visibility) {
        widget.setVisibility(visibility);
    }
}
