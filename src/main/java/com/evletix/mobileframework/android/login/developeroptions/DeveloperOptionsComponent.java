/*
 * Declares the one injection entry point that fills a DeveloperOptionsDialog's dependencies.
 */
package com.evletix.mobileframework.android.login.developeroptions;

public interface DeveloperOptionsComponent {
    void injectDialog(DeveloperOptionsDialog developerOptionsDialog);
}
