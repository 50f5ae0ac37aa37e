/*
 * Declares the inject call that Hilt_LinkProfileWhatYouNeedFragment makes on its generated
 * component.
 */
package com.evletix.mobile.android.dashboard.customer.link.view;

public interface WhatYouNeedFragmentInjector {

   void inject(LinkProfileWhatYouNeedFragment fragment);
}
