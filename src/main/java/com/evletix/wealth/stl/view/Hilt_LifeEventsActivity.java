/*
 * Adds dependency injection to an SbgActivity for LifeEventsActivity. The constructor only
 * registers a context-available listener; when it fires, inject asks the lazily built activity
 * component to fill the subclass's fields, once. After super.onCreate, the activity links the
 * component's saved-state holder to its view-model creation extras, and onDestroy clears that
 * holder. The default view-model factory is wrapped so view models come from the same component.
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

public abstract class Hilt_LifeEventsActivity extends SbgActivity implements GeneratedComponentManagerHolder {
  /**
   * Stays null when the application is not a GeneratedComponentManager, so onDestroy checks it
   * first.
   */
  private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerInstance;

  private final Object lock = new Object();

  private boolean injected = false;

  Hilt_LifeEventsActivity() {
    _initHiltInternal();
  }

  /**
   * Injection waits for the context-available callback instead of running in the constructor,
   * where the activity is not yet attached.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are only set when the holder reports itself invalid; a valid holder is left as it
      // is.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    // Double-checked locking on the volatile field lets createComponentManager run at most once
    // per instance.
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
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag makes repeated calls no-ops, so fields are injected a single time.
    if (!injected) {
      injected = true;
      ((LifeEventsActivityInjector) generatedComponent()).injectLifeEventsActivity(
          (LifeEventsActivity) UnsafeCasts.unsafeCast(this));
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
