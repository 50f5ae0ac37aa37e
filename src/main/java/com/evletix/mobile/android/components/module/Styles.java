/*
 * Exposes two hint style resource ids for the labeled edit text, normal and error.
 */
package com.evletix.mobile.android.components.module;

public abstract class Styles {
    public static int Sbg_Components_LabeledEditText_Hint = R.style.Sbg_Components_LabeledEditText_Hint;
    public static int Sbg_Components_LabeledEditText_Hint_Error = R.style.Sbg_Components_LabeledEditText_Hint_Error;
}
