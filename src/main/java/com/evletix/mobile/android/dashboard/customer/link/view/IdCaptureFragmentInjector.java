/*
 * Declares the inject call that Hilt_LinkProfileIdCaptureFragment makes on its generated
 * component.
 */
package com.evletix.mobile.android.dashboard.customer.link.view;

public interface IdCaptureFragmentInjector {

   void inject(LinkProfileIdCaptureFragment fragment);
}
