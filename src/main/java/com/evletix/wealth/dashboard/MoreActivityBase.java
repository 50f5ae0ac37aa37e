/*
 * Hilt base that sits between BottomNavigationActivity and MoreActivity. It creates the activity's
 * component manager on first use and injects MoreActivity a single time once the context becomes
 * available. It replaces the default ViewModel factory with Hilt's, and holds the
 * SavedStateHandleHolder set up in onCreate until onDestroy clears it.
 */
package com.evletix.wealth.dashboard;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class MoreActivityBase extends BottomNavigationActivity
    implements GeneratedComponentManagerHolder {
  /**
   * Reads of this volatile field skip the lock once it is set. componentLock serialises the first
   * creation so two threads cannot build separate managers.
   */
  private volatile ActivityComponentManager cachedComponentManager;

  private final Object componentLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;
  private boolean injected = false;

  /**
   * The context listener has to exist before the framework's onCreate dispatches context
   * availability, which is why it is added at construction.
   */
  MoreActivityBase() {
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

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public final ActivityComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (componentLock) {
        // Re-checking under the lock covers another thread having finished creation while this one
        // waited.
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // A holder marked invalid gets the default creation extras, so ViewModels can obtain a
      // SavedStateHandle.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @SuppressWarnings("deprecation")
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory superProvider = super.getDefaultViewModelProviderFactory();
    // Hilt's factory handles ViewModels it provides and delegates all others to superProvider.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, superProvider);
  }

  protected void inject() {
    // The injected flag stops a repeated inject call from injecting the fields a second time.
    if (!injected) {
      injected = true;
      ((MoreActivityInjector) generatedComponent()).inject((MoreActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This runs only when the application implements GeneratedComponentManager. Otherwise the holder stays null and
    // cleanup in onDestroy is skipped.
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
