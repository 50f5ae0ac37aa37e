/*
 * Lists two error codes as a plain enum with no extra state.
 */
package com.evletix.model.wealth.wi.mint;

public enum ErrorCode {
    STATUS_LOGIN_FAILED, MFA_INFO_NOT_PROVIDED_IN_REAL_TIME_BY_USER_VIA_APP
}
