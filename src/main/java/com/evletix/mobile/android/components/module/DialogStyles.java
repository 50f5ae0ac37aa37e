/*
 * Exposes the Sbg_Dialog style resource id as a static field.
 */
package com.evletix.mobile.android.components.module;

public abstract class DialogStyles {
    public static int Sbg_Dialog = R.style.Sbg_Dialog;
}
