/*
 * Declares the call Hilt_MoreMenuFragment.inject makes, once, to fill a MoreMenuFragment's fields.
 */
package com.evletix.mobile.android.dashboard.moremenu;

public interface MoreMenuFragmentComponent {
    void injectMoreMenuFragment(MoreMenuFragment moreMenuFragment);
}
