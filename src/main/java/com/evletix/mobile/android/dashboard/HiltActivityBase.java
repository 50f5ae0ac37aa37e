/*
 * Provides Dagger Hilt injection for the dashboard root activity. The constructor registers a
 * context-available listener, so inject() runs when the activity first gets its context and fills
 * RootViewActivity's fields through RootViewInjector before subclass onCreate code reads them.
 * componentManager() lazily builds one ActivityComponentManager that injection and
 * generatedComponent() share. onCreate and onDestroy bind and then clear the saved-state holder
 * that backs view model creation.
 */
package com.evletix.mobile.android.dashboard;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.evletix.mobileframework.android.SbgActivity;

abstract class HiltActivityBase extends SbgActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * This is volatile so that the double-checked locking in componentManager hands other threads a
   * fully built manager.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager cachedComponentManager;

  private final Object lock = new Object();

  private boolean injected = false;

  HiltActivityBase() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  /**
   * This runs only when the Application hosts a Hilt component. A holder reported as invalid is
   * given the default view model creation extras.
   */
  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      hiltManager = componentManager().getSavedStateHandleHolder();
      if (hiltManager.isInvalid()) {
        hiltManager.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (lock) {
        // The second check inside the lock stops two threads that both saw null from each creating
        // a manager.
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private dagger.hilt.android.internal.managers.SavedStateHandleHolder hiltManager;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag limits injection to at most once per activity instance.
    if (!injected) {
      injected = true;
      ((RootViewInjector) generatedComponent())
          .inject((RootViewActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This runs after super.onCreate, so the default view model creation extras are available when
    // the holder is set up.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (hiltManager != null) {
      hiltManager.clear();
    }
  }
}
