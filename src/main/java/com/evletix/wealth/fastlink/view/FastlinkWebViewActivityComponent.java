/*
 * Declares the entry point that fills a FastlinkWebViewActivity's dependencies.
 */
package com.evletix.wealth.fastlink.view;

public interface FastlinkWebViewActivityComponent {
  void injectFastlinkWebViewActivity(FastlinkWebViewActivity fastlink);
}
