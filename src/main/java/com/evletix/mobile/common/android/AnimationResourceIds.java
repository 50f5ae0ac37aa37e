/*
 * Copies five animation resource ids from com.evletix.wealth.R into static fields read through
 * this class.
 */
package com.evletix.mobile.common.android;

import com.evletix.wealth.R;

public abstract class AnimationResourceIds {
    public static int fade_in = R.anim.fade_in;
    /**
     * The slide ids form in and out pairs, as in overridePendingTransition(slide_in_right,
     * slide_out_left).
     */
    public static int slide_in_right = R.anim.slide_in_right;
    public static int slide_out_left = R.anim.slide_out_left;
    public static int slide_in_left = R.anim.slide_in_left;
    public static int slide_out_right = R.anim.slide_out_right;
}
