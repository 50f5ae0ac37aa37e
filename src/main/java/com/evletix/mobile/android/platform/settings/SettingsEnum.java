/*
 * Names the settings screens; the balance peek fragments pass HOME to openSettingsScreen when
 * going back.
 */
package com.evletix.mobile.android.platform.settings;

public enum SettingsEnum {
    HOME,
    EDIT_DASHBOARD,
    TERMS_AND_CONDITIONS,
    BALANCE_PEEK,
    BALANCE_PEEK_COMING_SOON,
    CONFIRM_FINGERPRINT,
}
