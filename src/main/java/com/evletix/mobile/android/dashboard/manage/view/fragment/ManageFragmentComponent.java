/*
 * Declares the call Hilt_ManageFragment.inject makes, once, to fill a ManageFragment's fields.
 */
package com.evletix.mobile.android.dashboard.manage.view.fragment;

public interface ManageFragmentComponent {
    void injectManageFragment(ManageFragment manageFragment);
}
