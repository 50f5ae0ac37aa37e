/*
 * Declares the inject method that Hilt_LinkProfileDeviceIncompatibleFragment calls on its
 * generated component.
 */
package com.evletix.mobile.android.dashboard.customer.link.view;

public interface DeviceIncompatibleFragmentInjector {

   void inject(LinkProfileDeviceIncompatibleFragment fragment);
}
