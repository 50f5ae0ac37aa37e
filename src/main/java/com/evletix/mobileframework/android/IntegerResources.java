/*
 * Re-exposes integer resource ids as static fields: the popupinfo margins on all four sides and
 * the pbbi security code digit count.
 */
package com.evletix.mobileframework.android;

public abstract class IntegerResources {
    public static int popupinfo_bottommargine = R.integer.popupinfo_bottommargine;
    public static int popupinfo_leftmmargine = R.integer.popupinfo_leftmmargine;
    public static int popupinfo_rightmmargine = R.integer.popupinfo_rightmmargine;
    public static int popupinfo_topmargine = R.integer.popupinfo_topmargine;
    public static int pbbi_security_code_number_of_digits = R.integer.pbbi_security_code_number_of_digits;
}
