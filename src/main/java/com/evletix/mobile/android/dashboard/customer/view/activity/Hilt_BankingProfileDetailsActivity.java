/*
 * Base for BankingProfileDetailsActivity that wires it into an activity-scoped dependency
 * component. A context-available listener triggers inject(), which casts the component from
 * componentManager() to BankingProfileDetailsActivityInjector and hands it this activity. The
 * lazily created manager is shared by injection, by the saved-state holder set up after onCreate,
 * and by the view model factory.
 */
package com.evletix.mobile.android.dashboard.customer.view.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BankingProfileDetailsActivity extends UserProfileBaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a manager written inside the lock is fully visible to threads that read it
   * without locking.
   */
  private volatile ActivityComponentManager componentManagerInstance;

  private final Object componentLock = new Object();

  /**
   * Guards inject() so that dependencies are set at most once per instance.
   */
  private boolean injected = false;

  Hilt_BankingProfileDetailsActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Defers inject() until the activity reports its context available, instead of running it in
    // the constructor.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Provides the ComponentManager which manages the dependency graph of this object.
   */
  public final ActivityComponentManager componentManager() {
    if (componentManagerInstance == null) {
      synchronized (componentLock) {
        // The second check stops two threads that both saw null from each building a manager.
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  /**
   * Creates the ComponentManager which manages the dependency graph of this object.
   *
   * <p>Subclasses can override this method to provide custom instances of the ComponentManager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    // Only done when the application is a GeneratedComponentManager; otherwise the field stays
    // null, which onDestroy checks for.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Set before the call, so a nested call during injection returns at once instead of
      // injecting twice.
      injected = true;
      ((com.evletix.mobile.android.dashboard.customer.view.activity.BankingProfileDetailsActivityInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @CallSuper
  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
