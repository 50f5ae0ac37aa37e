/*
 * Keeps the Sbg_Dialogs_Delete style resource ID in a static field.
 */
package com.evletix.wealth.my360;

public abstract class My360Styles {
    public static int Sbg_Dialogs_Delete = R.style.Sbg_Dialogs_Delete;
}
