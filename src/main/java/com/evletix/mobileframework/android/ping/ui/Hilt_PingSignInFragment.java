/*
 * Lets Hilt inject PingSignInFragment. The first attach wraps the host context and injects the
 * fields through a component that is created lazily and once. getContext and the cloned layout
 * inflater both expose that wrapper, so views and lookups made from them reach the component. Both
 * onAttach overloads use the same wrapper and the same injected flag, so injection happens only
 * once per instance. View models come from Hilt's fragment factory over the default one.
 */
package com.evletix.mobileframework.android.ping.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_PingSignInFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * The field is volatile so that double-checked locking hands other threads a fully built
   * manager.
   */
  private volatile FragmentComponentManager componentManagerInstance;

  private final Object componentManagerLock = new Object();

  private ContextWrapper contextWrapper;

  /**
   * True when Hilt's get-context fix is disabled for the host. It keeps the wrapper returned after
   * the host context goes null.
   */
  private boolean contextFlag;

  private boolean injected = false;

  Hilt_PingSignInFragment() {
  }

  @Override
  public Context getContext() {
      // The flag is false before the first attach, so an unattached fragment yields null instead
      // of a wrapper over no context.
      if (super.getContext() == null && !contextFlag) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  private void initializeComponentContext() {
    // Only the first call reads the host context; the wrapper and flag then stay fixed for the
    // instance.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);

        contextFlag = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        // The repeat check inside the lock prevents a second manager when two threads pass the
        // outer check together.
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Runs after super.onAttach so the wrapper is built over the new host context.
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // An existing wrapper must wrap this same activity. Reattaching a kept instance to another
    // activity fails the check.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // This returns a copy of the inflater pointed at a wrapper, so inflated views see this
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((PingSignInFragment_GeneratedInjector) generatedComponent()).injectPingSignInFragment((PingSignInFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
