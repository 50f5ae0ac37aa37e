package com.evletix.model.framework.metadata;

/**
 * Keys of the app configuration header, sent as key=value pairs.
 */
public enum ConfigHeaderKeys {
    APP_IDENTIFIER,
    APP_VERSION,
    CHANNEL,
    OPERATING_SYSTEM
}
