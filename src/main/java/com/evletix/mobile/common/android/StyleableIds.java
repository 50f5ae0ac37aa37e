/*
 * Re-exposes styleable attribute arrays and their index fields. Each array lists the attribute ids
 * to pass to obtainStyledAttributes. Each index field, such as ComponentLayout_errorScreen, is the
 * position to read from the returned TypedArray.
 */
package com.evletix.mobile.common.android;

import com.evletix.wealth.R;

public abstract class StyleableIds {
    public static int[] AmountEditText = R.styleable.AmountEditText;
    public static int AmountEditText_textColor = R.styleable.AmountEditText_textColor;
    public static int[] ComponentLayout = R.styleable.ComponentLayout;
    public static int ComponentLayout_contentScreen = R.styleable.ComponentLayout_contentScreen;
    public static int ComponentLayout_defaultComponentScreen = R.styleable.ComponentLayout_defaultComponentScreen;
    public static int ComponentLayout_errorScreen = R.styleable.ComponentLayout_errorScreen;
    public static int ComponentLayout_progressScreen = R.styleable.ComponentLayout_progressScreen;
}
