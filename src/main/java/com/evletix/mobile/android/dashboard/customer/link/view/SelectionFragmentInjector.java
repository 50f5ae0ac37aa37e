/*
 * Declares the inject call that Hilt_LinkProfileSelectionFragment makes after casting its
 * generated component.
 */
package com.evletix.mobile.android.dashboard.customer.link.view;

public interface SelectionFragmentInjector {

   void inject(LinkProfileSelectionFragment fragment);
}
