/*
 * Injection contract; Hilt_FastlinkWebViewActivity.inject casts its component to this type.
 */
package com.evletix.wealth.my360.fastlink.view;

public interface FastlinkWebViewActivityComponent {
    void injectActivity(FastlinkWebViewActivity fastlinkWebViewActivity);
}
