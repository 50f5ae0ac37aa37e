/*
 * Gives DigiMeModalOverlayActivity one-time dependency injection and saved-state support. The
 * constructor registers a context-available listener that calls inject. inject casts the component
 * from a lazily created ActivityComponentManager to ActivityInjector and passes in this activity.
 * onCreate fetches the SavedStateHandleHolder from that manager only when the application is a
 * GeneratedComponentManager, and onDestroy clears it if it was fetched.
 */
package com.evletix.mobile.android.platform.digime;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.evletix.mobileframework.compose.ComposeActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DigiMeModalOverlayActivity extends ComposeActivity
    implements GeneratedComponentManagerHolder {
  private SavedStateHandleHolder savedStateHolder;

  private final Object componentLock = new Object();

  /**
   * Volatile so the double-checked locking in componentManager publishes a fully built manager to
   * other threads.
   */
  private volatile ActivityComponentManager componentManagerCache;

  /**
   * Guard that keeps inject from running twice for this instance.
   */
  private boolean injected = false;

  Hilt_DigiMeModalOverlayActivity() {
    super();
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
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHolder = componentManager().getSavedStateHandleHolder();
      
      // An invalid holder has no creation extras yet, so it is given this activity's default
      // ViewModel creation extras.
      if (savedStateHolder.isInvalid()) {
        this.savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }
  
  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManagerCache == null) {
      synchronized (componentLock) {
        if (componentManagerCache == null) {
          componentManagerCache = createComponentManager();
        }
      }
    }

    return componentManagerCache;
  }

  /**
   * Creates a new component manager to be stored and reused for future calls to
   * {@link #componentManager()}. 
   * This can be overridden if a different component manager is needed.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass default factory so ViewModels are created through the activity's
    // component.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Injects the components for this activity if they have not been injected already.
   */
  protected void inject() {
    if (!injected) {
      // Set before injecting so a repeated context callback or a re-entrant call does nothing.
      injected = true;
      ((ActivityInjector) generatedComponent()).injectActivity((DigiMeModalOverlayActivity) UnsafeCasts.unsafeCast(this));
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
    // Null when the application is not a GeneratedComponentManager, since
    // initSavedStateHandleHolder then skips the lookup.
    if (savedStateHolder != null) {
      savedStateHolder.clear();
    }
  }
}
