/*
 * Base activity that wires Hilt dependency injection into AppAlertActivity. The constructor
 * registers a context-available listener that calls inject(). inject() casts the lazily created
 * activity component to AppAlertComponent and injects the activity once. onCreate binds the
 * component manager's saved-state holder when the application is a component manager, and
 * onDestroy clears it. View models come from Hilt's activity factory.
 */
package com.evletix.mobileframework.android.login.downtime.view;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.evletix.mobileframework.android.SbgActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AppAlertActivity extends SbgActivity
    implements GeneratedComponentManagerHolder {
  /**
   * Created on first use by componentManager(); volatile so other threads see the manager fully
   * built once it is published inside the lock.
   */
  private volatile ActivityComponentManager activityComponentManager;

  private final Object componentLock = new Object();

  /**
   * Remains null when the application is not a GeneratedComponentManager, hence the null check in
   * onDestroy.
   */
  private SavedStateHandleHolder savedStateHolder;

  Hilt_AppAlertActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Fires from ComponentActivity's onCreate, so injection completes before subclass code that
    // follows super.onCreate.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHolder = componentManager().getSavedStateHandleHolder();
      // If the holder reports itself invalid, it is seeded with the activity's default view model
      // creation extras.
      if (savedStateHolder.isInvalid()) {
        savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /** Provides access to the component manager, created lazily. */
  public final ActivityComponentManager componentManager() {
    // The outer check avoids locking once the manager exists. The inner check stops two racing
    // threads from each creating a manager.
    if (activityComponentManager == null) {
      synchronized (componentLock) {
        if (activityComponentManager == null) {
          activityComponentManager = createComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed to Hilt's factory as the fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private boolean injected = false;

  protected void inject() {
    // Guards against a second injection if the listener fires more than once.
    if (!injected) {
      injected = true;
      ((AppAlertComponent) generatedComponent()).injectAppAlert(((AppAlertActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHolder != null) {
      savedStateHolder.clear();
    }
  }
}
