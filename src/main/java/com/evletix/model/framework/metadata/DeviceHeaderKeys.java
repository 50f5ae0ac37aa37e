package com.evletix.model.framework.metadata;

/**
 * Keys of the device header, sent as key=value pairs.
 */
public enum DeviceHeaderKeys {
    IMEI,
    MANUFACTURER,
    MODEL,
    OS,
    OS_VERSION,
    UNIQUE_ID
}
