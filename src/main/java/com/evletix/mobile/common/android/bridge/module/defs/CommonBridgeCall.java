/*
 * Source-only annotation holding the string identifiers for common bridge calls: calculators,
 * version check and an unknown fallback.
 */
package com.evletix.mobile.common.android.bridge.module.defs;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CommonBridgeCall {
    String CALCULATORS = "CALCULATORS";
    String VERSION_CHECK = "VERSION_CHECK";
    String UNKNOWN_DEFAULT = "UNKNOWN_DEFAULT";
}
