/*
 * Stores the supplied NotificationSender, passed in as notificationManager, in the service's
 * sbgNotifications field without any null check.
 */
package com.evletix.wealth.pushnotifications;

import com.evletix.mobileframework.android.notifications.NotificationSender;

import dagger.MembersInjector;

public abstract class My360PushNotificationService_MembersInjector implements MembersInjector {
  public static void injectNotificationManager(My360PushNotificationService instance,
      NotificationSender notificationManager) {
    instance.sbgNotifications = notificationManager;
  }
}
