/*
 * Hilt base that sits between BottomNavigationActivity and DashboardActivity. It builds the
 * activity's Dagger component on first use and injects DashboardActivity once, when the
 * context-available event fires. That event fires during the super.onCreate chain, so injected
 * fields are ready once BottomNavigationActivity's call to super.onCreate returns. It also swaps
 * in Hilt's ViewModel factory and keeps a SavedStateHandleHolder from onCreate until onDestroy.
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

public abstract class Hilt_DashboardActivity extends BottomNavigationActivity implements GeneratedComponentManagerHolder {
  /**
   * Together, volatile and componentLock give double-checked locking, so only one component
   * manager is ever created for this activity.
   */
  private volatile ActivityComponentManager cachedComponentManager;

  private final Object componentLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;
  private boolean injected = false;

  /**
   * The listener must be registered in the constructor so it is in place before onCreate sends the
   * context-available event.
   */
  Hilt_DashboardActivity() {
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
        // The second check inside the lock catches a manager that another thread created between
        // the first check and taking the lock.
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
      // An invalid holder is given the activity's default creation extras, so SavedStateHandles
      // can be built for its ViewModels.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @SuppressWarnings("deprecation")
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory superProvider = super.getDefaultViewModelProviderFactory();
    // The default factory is wrapped so that Hilt creates ViewModels it knows about and passes the
    // rest to superProvider.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, superProvider);
  }

  protected void inject() {
    // This flag makes injection happen at most once for each instance, however many times inject
    // is called.
    if (!injected) {
      injected = true;
      ((DashboardActivityInjector) generatedComponent()).inject((DashboardActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This only happens when the application implements GeneratedComponentManager. Otherwise the holder stays null and
    // onDestroy skips it.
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
