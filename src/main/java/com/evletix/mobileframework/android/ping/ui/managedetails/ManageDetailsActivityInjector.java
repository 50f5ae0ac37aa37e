/*
 * Declares the call the component uses to inject a ManageDetailsActivity.
 */
package com.evletix.mobileframework.android.ping.ui.managedetails;

public interface ManageDetailsActivityInjector {
    void injectManageDetailsActivity(ManageDetailsActivity activity);
}
