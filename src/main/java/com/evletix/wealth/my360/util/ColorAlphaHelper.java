/*
 * Returns a color with the same RGB and a fixed alpha.
 */
package com.evletix.wealth.my360.util;

import android.graphics.Color;

public class ColorAlphaHelper {
    public int toAlphaColor(int color) {
        String colorHex = String.format("#%06X", (0xFFFFFF & color));
        // The original alpha is masked off and replaced with hex 48, so 0xFF112233 becomes
        // #48112233.
        String alphaColor = "#48" + colorHex.substring(1, colorHex.length());
        return Color.parseColor(alphaColor);
    }
}
