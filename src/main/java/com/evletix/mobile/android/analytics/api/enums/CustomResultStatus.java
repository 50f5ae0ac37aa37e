/*
 * The three outcomes a result can carry: success, failure or error.
 */
package com.evletix.mobile.android.analytics.api.enums;

public enum CustomResultStatus {
    SUCCESS, FAIL, ERROR
}
