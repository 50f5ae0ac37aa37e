package com.evletix.model.framework.metadata;

/**
 * Apps known to the back end; R.string.config_app_identifier names one of them.
 */
public enum AppIdentifier {
    STANDARD_BANK,
    UNKNOWN_DEFAULT
}
