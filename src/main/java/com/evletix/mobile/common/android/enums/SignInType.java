package com.evletix.mobile.common.android.enums;

/** Why the banking sign-in is shown: to link accounts or to verify them. */
public enum SignInType {
    LINK_ACCOUNTS, VERIFY_ACCOUNTS
}
