/*
 * Hilt entry point that injects dependencies into LoginMaintenanceActivity.
 */
package com.evletix.mobileframework.android.login.maintenancescreen.view;

public interface LoginMaintenanceGeneratedInjector {
  void injectLoginMaintenanceActivity(LoginMaintenanceActivity loginMaintenanceActivity);
}
