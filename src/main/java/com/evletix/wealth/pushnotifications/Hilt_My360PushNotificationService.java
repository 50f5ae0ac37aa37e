/*
 * Gives the push service a lazily built ServiceComponentManager and injects the service through
 * My360PushNotificationServiceInjector in onCreate. Injection happens before
 * FirebaseMessagingService's own onCreate runs, so the injected fields are already set.
 */
package com.evletix.wealth.pushnotifications;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_My360PushNotificationService extends FirebaseMessagingService implements
    GeneratedComponentManagerHolder {

  private volatile ServiceComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ServiceComponentManager componentManager() {
    // Double-checked locking on the volatile field yields a single manager, even if
    // generatedComponent is first called from two threads.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((My360PushNotificationServiceInjector) generatedComponent()).injectMy360PushNotificationService(((My360PushNotificationService) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public void onCreate() {
    // Injecting first means that any overridden method the base onCreate calls already sees the
    // injected fields.
    inject();
    super.onCreate();
  }
}
