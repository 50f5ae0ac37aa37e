/*
 * Keeps the IDs of three dialog style resources in static fields.
 */
package com.evletix.wealth.my360;

public abstract class StyleRes {
    public static int DeleteAlertDialogStyle = R.style.DeleteAlertDialogStyle;
    public static int Sbg_Dialogs = R.style.Sbg_Dialogs;
    public static int wealth_dialog = R.style.wealth_dialog;
}
