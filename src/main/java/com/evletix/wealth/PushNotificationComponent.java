package com.evletix.wealth;

/**
 * Hilt service component of the app.
 */
public abstract class PushNotificationComponent implements
        com.evletix.wealth.pushnotifications.My360PushNotificationServiceInjector,
        dagger.hilt.android.components.ServiceComponent,
        dagger.hilt.internal.GeneratedComponent {
}
