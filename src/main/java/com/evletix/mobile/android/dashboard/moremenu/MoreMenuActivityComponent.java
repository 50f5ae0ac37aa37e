/*
 * Declares the call Hilt_MoreMenuActivity.inject makes, once, to fill a MoreMenuActivity's fields.
 */
package com.evletix.mobile.android.dashboard.moremenu;

public interface MoreMenuActivityComponent {
    void injectMoreMenuActivity(MoreMenuActivity moreMenuActivity);
}
