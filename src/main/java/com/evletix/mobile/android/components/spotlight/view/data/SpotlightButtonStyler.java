package com.evletix.mobile.android.components.spotlight.view.data;

import android.widget.Button;

/** Puts a drawable at the start of a spotlight button; 0 removes it. */
public final class SpotlightButtonStyler {

    private SpotlightButtonStyler() {
    }

    public static void applyStartIcon(Button button, int iconRes) {
        button.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0);
    }
}
