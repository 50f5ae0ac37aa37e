/*
 * Base of SavedReportsActivity that wires Hilt into an SbgActivity. The constructor registers a
 * context-available listener, so inject runs when the activity's context becomes available, before
 * onCreate. onCreate then fetches the saved-state handle holder and onDestroy clears it. The
 * component manager is created lazily and shared by generatedComponent, inject and the holder
 * lookup.
 */
package com.evletix.wealth.stl.view;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.evletix.mobileframework.android.SbgActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
/**
 * Hilt base of SavedReportsActivity: injects it once its context is available.
 */
public abstract class Hilt_SavedReportsActivity extends SbgActivity implements GeneratedComponentManagerHolder {
  private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerInstance;

  /**
   * Guards only the first creation of componentManagerInstance.
   */
  private final Object lock = new Object();

  /**
   * Set to true before injecting, so any later context-available call skips injection.
   */
  private boolean injected = false;
  Hilt_SavedReportsActivity() {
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

  private void initSavedStateHandleHolder() {
    // There is a component manager to ask only when the application holds a generated component.
    // Otherwise the holder stays null, and onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder is given the activity's default view model creation extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the second
    // check inside the lock stops two threads from each creating a manager.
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
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models from the default factory go through Hilt's activity factory, which wraps the
    // factory that super provides.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SavedReportsActivityInjector) generatedComponent()).injectSavedReportsActivity(
          (SavedReportsActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  @CallSuper
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
