package com.evletix.wealth.dashboard.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.evletix.mobileframework.android.SbgFragment;

import dagger.hilt.android.flags.a_2;
import dagger.hilt.android.internal.managers.f;
import dagger.hilt.internal.c;
import dagger.hilt.internal.d;
import dagger.hilt.internal.e;

public abstract class Hilt_DashboardFragment extends SbgFragment
    implements c {
  private ContextWrapper contextWrapper;
  private boolean hasInjectedContext;
  /**
   * Volatile so that a thread skipping the lock in componentManager() still sees a fully built
   * instance.
   */
  private volatile f componentManager;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;

  private void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = f.b(super.getContext(), this);
      hasInjectedContext = a_2.a(super.getContext());
    }
  }

  public final f componentManager() {
    // Double-checked locking means createComponentManager() runs at most once per fragment, even
    // under concurrent calls.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected f createComponentManager() {
    return new f(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach the superclass has no context. Return null then instead of building a wrapper,
    // unless hasInjectedContext is set.
    if (super.getContext() == null && !hasInjectedContext) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag is set before injecting. Both onAttach overloads call inject(), yet injection
    // happens only once.
    if (!injected) {
      injected = true;
      ((DashboardFragmentInjector) generatedComponent()).inject((DashboardFragment) e.a(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Clone instead of returning the inflater as is, so the changed context applies only to this
    // fragment's inflations.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(f.c(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before initializeComponentContext() so the check sees the wrapper left by any earlier
    // attach.
    ContextWrapper contextWrapper = this.contextWrapper;
    d.c(contextWrapper == null || f.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
