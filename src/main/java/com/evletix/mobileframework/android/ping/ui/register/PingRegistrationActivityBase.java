/*
 * Base activity that injects its dependencies through a lazily built ActivityComponentManager. The
 * constructor adds a context-available listener that calls inject(), which casts the manager's
 * component to PingRegistrationInjector and injects this object as a PingRegistrationActivity, at
 * most once. onCreate connects the manager's SavedStateHandleHolder to the default view-model
 * creation extras, and onDestroy clears it. generatedComponent(), holder setup and inject() share
 * that manager.
 */
package com.evletix.mobileframework.android.ping.ui.register;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.evletix.mobileframework.android.SbgActivity;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class PingRegistrationActivityBase extends SbgActivity implements GeneratedComponentManagerHolder {
  private final Object lock = new Object();

  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerInstance;

  private SavedStateHandleHolder savedStateHandleHolder;

  private boolean injected = false;

  /**
   * Package-private, so only same-package classes can extend it; injection is wired here rather
   * than left to subclasses.
   */
  PingRegistrationActivityBase() {
    this._initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must follow super.onCreate. Setup is skipped, and the holder stays null, when the
    // application isn't a GeneratedComponentManager.
    this.initSavedStateHandleHolder();
  }

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
      // Extras go only to a holder that reports itself invalid.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null whenever holder setup was skipped in onCreate, so clear is guarded.
    if (this.savedStateHandleHolder != null) {
      this.savedStateHandleHolder.clear();
    }
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    // Double-checked locking on a volatile field: the first read avoids the lock once built, and
    // the second check under it ensures only one manager is ever created.
    if (componentManagerInstance == null) {
      synchronized (lock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory through DefaultViewModelFactories.getActivityFactory and
    // returns the result.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag makes injection happen once; the casts throw ClassCastException if the component is
    // not a PingRegistrationInjector or this is not a PingRegistrationActivity.
    if (!injected) {
      injected = true;
      ((PingRegistrationInjector) generatedComponent()).injectPingRegistrationActivity((PingRegistrationActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
