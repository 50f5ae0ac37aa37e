// Stand-in for the unserved MPAndroidChart library: settings shared by chart parts (axes, legend, description).
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Typeface;

public abstract class ComponentBase {
    private boolean mEnabled = true;
    private float mXOffset = 5f;
    private float mTextSize = 10f;
    private Typeface mTypeface;
    private int mTextColor = Color.BLACK;

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    /** In dp. */
    public float getXOffset() {
        return mXOffset;
    }

    public void setXOffset(float offset) {
        // The value is stored as given, whereas the library converts this and setTextSize from dp
        // to pixels and clamps text size to 6–24.
        mXOffset = offset;
    }

    /** In dp. */
    public float getTextSize() {
        return mTextSize;
    }

    public void setTextSize(float size) {
        mTextSize = size;
    }

    public Typeface getTypeface() {
        return mTypeface;
    }

    public void setTypeface(Typeface typeface) {
        mTypeface = typeface;
    }

    public int getTextColor() {
        return mTextColor;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }
}
