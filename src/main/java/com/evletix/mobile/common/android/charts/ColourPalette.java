/*
 * Empty abstract base for chart colour palettes.
 */
package com.evletix.mobile.common.android.charts;

public abstract class ColourPalette {
}
