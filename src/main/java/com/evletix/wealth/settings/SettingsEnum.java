/*
 * Enumerates five fixed settings identifiers with no fields or behaviour.
 */
package com.evletix.wealth.settings;

public enum SettingsEnum {
    HOME,
    CHANGE_PASSWORD,
    TERMS_AND_CONDITIONS,
    CHANGE_EMAIL,
    CONFIRM_FINGERPRINT,
}
