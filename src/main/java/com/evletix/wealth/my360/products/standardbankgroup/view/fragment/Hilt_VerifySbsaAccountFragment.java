/*
 * Adds Hilt injection to an SbgFragment. Attaching builds a context wrapper bound to this fragment
 * and then injects the concrete VerifySbsaAccountFragment once. Injection and generatedComponent
 * share a component manager that is created lazily on first access. The overridden getContext,
 * onGetLayoutInflater and default ViewModel factory all expose the fragment's component to code
 * that asks for a context, an inflater or a ViewModel.
 */
package com.evletix.wealth.my360.products.standardbankgroup.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.evletix.mobileframework.android.SbgFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to add Hilt support for {@link SbgFragment}s.
 */
public abstract class Hilt_VerifySbsaAccountFragment extends SbgFragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so threads outside the lock see the manager only once it is fully constructed.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Flipped to true before injecting, so repeated attach callbacks inject only once.
   */
  private boolean injected = false;

  /**
   * Built on first attach and reused for the fragment's lifetime.
   */
  private ContextWrapper contextWrapper;

  /**
   * Captured with the wrapper; controls whether getContext may hand out the wrapper while the base
   * context is null.
   */
  private boolean disableGetContextFix;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // If a wrapper already exists from an earlier attach, its activity must equal the new one;
    // otherwise checkState fails with the message shown.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  /**
   * Initializes the Fragment's ContextWrapper and injects its dependencies.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper must exist before inject runs, because inject fetches the component through
    // componentManager.
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With the fix active, a fragment whose base context is null reports null rather than a
    // wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  /**
   * Returns the LayoutInflater cloned from the Hilt contextWrapper for by-default injection support.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a component wrapper, so views it inflates can resolve this
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory wraps the superclass default, so ViewModels created through the
    // default path are built by Hilt.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final FragmentComponentManager componentManager() {
    // The first check avoids locking once the manager is set, and the check inside the lock keeps
    // a second thread from replacing it.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a new component manager {@link dagger.hilt.android.internal.managers.FragmentComponentManager}.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      // The cast to VerifySbsaAccountFragment holds only when this object is that subclass; the
      // component supplies the matching injector.
      VerifySbsaAccountFragmentInjector injector = ((VerifySbsaAccountFragmentInjector) generatedComponent());
      injector.injectVerifySbsaAccountFragment((VerifySbsaAccountFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
