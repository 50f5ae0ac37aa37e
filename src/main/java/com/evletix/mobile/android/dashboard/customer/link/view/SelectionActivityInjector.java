/*
 * Declares the inject call that Hilt_LinkProfileSelectionActivity makes after casting its
 * generated component.
 */
package com.evletix.mobile.android.dashboard.customer.link.view;

public interface SelectionActivityInjector {

   void inject(LinkProfileSelectionActivity activity);
}
