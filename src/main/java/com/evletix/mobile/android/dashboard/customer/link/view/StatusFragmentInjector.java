/*
 * Declares the inject call that Hilt_LinkProfileStatusFragment makes on its generated component.
 */
package com.evletix.mobile.android.dashboard.customer.link.view;

public interface StatusFragmentInjector {

   void inject(LinkProfileStatusFragment fragment);
}
