/*
 * Copies styleable data from com.evletix.wealth.R for four custom views. Each int[] field is the
 * attribute set passed to obtainStyledAttributes. Each int field that follows it, named
 * View_attribute, is an index into the TypedArray that call returns. An index is only meaningful
 * against the array whose name it starts with, so the two are used as a pair.
 */
package com.evletix.mobile.common.android;

import com.evletix.wealth.R;

public abstract class CommonStyleables {
    /**
     * Pass this array to obtainStyledAttributes, then read the result at
     * AccountSelectorWidget_compact and AccountSelectorWidget_useAccentStrip before recycling it.
     */
    public static int[] AccountSelectorWidget = R.styleable.AccountSelectorWidget;
    public static int AccountSelectorWidget_compact = R.styleable.AccountSelectorWidget_compact;
    public static int AccountSelectorWidget_useAccentStrip = R.styleable.AccountSelectorWidget_useAccentStrip;
    /**
     * This set has six indices: chevron and divider visibility, container background, and three
     * text lines.
     */
    public static int[] AvatarMultiLineView = R.styleable.AvatarMultiLineView;
    public static int AvatarMultiLineView_chevronVisibility = R.styleable.AvatarMultiLineView_chevronVisibility;
    public static int AvatarMultiLineView_containerBackground = R.styleable.AvatarMultiLineView_containerBackground;
    public static int AvatarMultiLineView_dividerVisibility = R.styleable.AvatarMultiLineView_dividerVisibility;
    public static int AvatarMultiLineView_lineOne = R.styleable.AvatarMultiLineView_lineOne;
    public static int AvatarMultiLineView_lineThree = R.styleable.AvatarMultiLineView_lineThree;
    public static int AvatarMultiLineView_lineTwo = R.styleable.AvatarMultiLineView_lineTwo;
    public static int[] HorizontalRatioBarWidget = R.styleable.HorizontalRatioBarWidget;
    public static int HorizontalRatioBarWidget_barDrawable = R.styleable.HorizontalRatioBarWidget_barDrawable;
    public static int HorizontalRatioBarWidget_bottomLeftTitle = R.styleable.HorizontalRatioBarWidget_bottomLeftTitle;
    public static int HorizontalRatioBarWidget_bottomRightTitle = R.styleable.HorizontalRatioBarWidget_bottomRightTitle;
    /**
     * Used with the two passwordHint indices below to read hint text size and typeface.
     */
    public static int[] SBGPasswordEditText = R.styleable.SBGPasswordEditText;
    public static int SBGPasswordEditText_passwordHintTextSize = R.styleable.SBGPasswordEditText_passwordHintTextSize;
    public static int SBGPasswordEditText_passwordHintTypeface = R.styleable.SBGPasswordEditText_passwordHintTypeface;
}
