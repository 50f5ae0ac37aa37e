/*
 * Declares three callbacks: a linked-state query, closing, and navigating to a String id.
 */
package com.evletix.mobile.android.dashboard.customer.link;

public interface LinkProfileCallbacks {

   boolean isLinked();

   void close();

   void navigateTo(String navId);
}
