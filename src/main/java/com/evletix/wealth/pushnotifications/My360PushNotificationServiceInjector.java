package com.evletix.wealth.pushnotifications;

/**
 * Implemented by the generated component. Hilt_My360PushNotificationService casts its component to
 * this type.
 */
public interface My360PushNotificationServiceInjector {
  /**
   * Injects the dependencies into a {@link My360PushNotificationService}.
   */
  void injectMy360PushNotificationService(My360PushNotificationService my360PushNotificationService);
}
