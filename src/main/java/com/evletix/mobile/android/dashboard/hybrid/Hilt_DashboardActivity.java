/*
 * Base activity that performs Hilt injection for DashboardActivity and gives it Hilt-aware
 * ViewModel creation. A context-available listener registered in the constructor triggers inject
 * once, which casts the lazily built activity component to DashboardActivityInjector. The same
 * component manager supplies a saved-state holder, picked up after onCreate and cleared after
 * onDestroy.
 */
package com.evletix.mobile.android.dashboard.hybrid;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DashboardActivity extends com.evletix.mobileframework.android.SbgActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked null check in componentManager never sees a partly published
   * manager.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerInstance;
  private final Object componentLock = new Object();
  /**
   * Flipped before the injector call, so each instance injects at most once, even if inject runs
   * again.
   */
  private boolean injected = false;

  Hilt_DashboardActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for this callback because no context is available while the constructor
    // runs.
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(android.content.Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are set only on an invalid holder; a valid holder keeps whatever extras it already
      // has.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Lazily creates the component manager, double-checked under the component lock.
   */
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    if (componentManagerInstance == null) {
      synchronized (componentLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  /**
   * componentManager calls this at most once, under the lock; a subclass can override it to build
   * a different manager.
   */
  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory to Hilt's activity factory, so ViewModels can be built with
    // injected dependencies.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Casts the component to DashboardActivityInjector and this to DashboardActivity. The concrete
   * class must be DashboardActivity or a subclass of it, or the cast throws ClassCastException.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((DashboardActivityInjector) generatedComponent()).injectActivity(
              ((DashboardActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This runs after super.onCreate. The holder stays null unless getApplication() is a
    // dagger.hilt.internal.GeneratedComponentManager, which is why onDestroy checks it.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
