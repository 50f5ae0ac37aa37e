/*
 * Lets WebViewActivity get its dependencies from an activity component held by an
 * ActivityComponentManager. The constructor registers a context-available listener that calls
 * inject(), and the injected flag keeps later calls from injecting again. After super.onCreate,
 * the saved-state holder is fetched from the component manager and, if invalid, given the
 * activity's default creation extras; onDestroy clears it.
 */
package com.evletix.mobile.android.web.view;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.evletix.mobileframework.android.SbgActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for WebViewActivity. It owns the activity's component manager and injects fields once a
 * context is available.
 */
public abstract class Hilt_WebViewActivity extends SbgActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManagerInstance;

  private final Object lock = new Object();

  private boolean injected = false;

  Hilt_WebViewActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor so that injection follows the context's arrival without the
    // subclass calling inject() itself.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    ComponentActivity activity = this;
    // Only when the application itself is a GeneratedComponentManager; otherwise savedStateHolder
    // is never assigned.
    if (activity.getApplication() instanceof GeneratedComponentManager) {
      savedStateHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHolder.isInvalid()) {
        savedStateHolder.setExtras(activity.getDefaultViewModelCreationExtras());
      }
    }
  }

  private SavedStateHandleHolder savedStateHolder;

  /** Returns the lazily created {@link ActivityComponentManager} of this activity. */
  public final ActivityComponentManager componentManager() {
    // Double-checked with a volatile field: the lock is taken only while the manager is still
    // null.
    if (componentManagerInstance == null) {
      synchronized (lock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  /** Creates the {@link ActivityComponentManager} for this activity. */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting, so a repeated listener call or a subclass call to inject() does
      // nothing.
      injected = true;
      WebViewActivityInjector component = (WebViewActivityInjector) generatedComponent();
      WebViewActivity webViewActivity = UnsafeCasts.unsafeCast(this);
      component.injectWebViewActivity(webViewActivity);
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
    // Covers the case where the holder was never assigned in onCreate.
    if (savedStateHolder != null) {
      savedStateHolder.clear();
    }
  }
}
