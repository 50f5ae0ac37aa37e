/*
 * Base activity that injects its dependencies through a lazily built ActivityComponentManager. A
 * context-available listener added in the constructor calls inject(), which casts the manager's
 * component to ForgotUsernameInjector and injects this object as a ForgotUsernameActivity, once
 * only. onCreate ties the manager's SavedStateHandleHolder to the default view-model creation
 * extras, and onDestroy clears it. The one manager serves generatedComponent(), holder setup and
 * inject().
 */
package com.evletix.mobileframework.android.ping.ui.recovery.username;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.evletix.mobileframework.android.SbgActivity;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ForgotUsernameActivityBase extends SbgActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private final Object lock = new Object();

  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerInstance;

  private SavedStateHandleHolder savedStateHandleHolder;

  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can subclass it; the listener added here lets
   * injection happen without any subclass call.
   */
  ForgotUsernameActivityBase() {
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
    // Runs only after super.onCreate. If the application isn't a GeneratedComponentManager, savedStateHandleHolder is left
    // null.
    this.initSavedStateHandleHolder();
  }

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
      // Only an invalid holder receives extras; a valid one is left as it is.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The holder stays null when onCreate skipped setup, so this check guards against clearing
    // nothing.
    if (this.savedStateHandleHolder != null) {
      this.savedStateHandleHolder.clear();
    }
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    // The volatile field makes the unlocked read see a fully built manager; the repeat check under
    // the lock keeps concurrent callers from each creating one.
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
    // Passes the superclass factory to DefaultViewModelFactories.getActivityFactory and returns
    // the factory it builds.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // Later calls do nothing once the flag is set; either cast throws ClassCastException if the
    // component or this activity has the wrong runtime type.
    if (!injected) {
      injected = true;
      ((ForgotUsernameInjector) generatedComponent()).injectForgotUsernameActivity((ForgotUsernameActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
