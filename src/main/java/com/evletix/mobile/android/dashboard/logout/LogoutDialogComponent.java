/*
 * Declares the call that fills a LogoutDialog's injected fields.
 */
package com.evletix.mobile.android.dashboard.logout;

public interface LogoutDialogComponent {
    void injectLogoutDialog(LogoutDialog dialog);
}
