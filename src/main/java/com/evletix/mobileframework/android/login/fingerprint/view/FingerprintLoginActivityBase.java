/*
 * Sets up Hilt injection for the fingerprint login activity. Construction registers a listener so
 * that `inject()` runs once a context is available. The Hilt component manager is created lazily
 * and cached, and the activity and its view models are resolved through it. After `onCreate`, a
 * saved-state holder is set up, but only when the application is itself a component manager, and
 * `onDestroy` clears that holder.
 */
package com.evletix.mobileframework.android.login.fingerprint.view;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.evletix.mobileframework.android.flow.FlowActivityBase;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class FingerprintLoginActivityBase extends FlowActivityBase implements GeneratedComponentManagerHolder {
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerCache;

  private final Object componentLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  private boolean injected = false;

  /**
   * Registering in the constructor ensures injection happens before any `onCreate` code in
   * subclasses reads injected fields.
   */
  FingerprintLoginActivityBase() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * The holder's extras are filled in only when the holder reports itself invalid, so a valid
   * holder keeps its existing extras.
   */
  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Double-checked locking: the field is volatile and re-tested inside the lock, so concurrent
   * callers all see a single manager instance.
   */
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    if (componentManagerCache == null) {
      synchronized (componentLock) {
        if (componentManagerCache == null) {
          componentManagerCache = createComponentManager();
        }
      }
    }
    return componentManagerCache;
  }

  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager(
      ) {
      return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory wraps the default factory, so view models with Hilt bindings are
    // built through the component and others fall back to the framework factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The `injected` flag makes repeat calls no-ops, so the members are injected at most once per
   * instance. The cast assumes this object is a `FingerprintLoginActivity`.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((FingerprintLoginActivityInjector) generatedComponent()).injectActivity(UnsafeCasts.unsafeCast(this));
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
    // Null when the application is not a GeneratedComponentManager or when onCreate did not reach the holder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
