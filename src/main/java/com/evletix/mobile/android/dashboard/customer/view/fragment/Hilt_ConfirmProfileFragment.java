/*
 * Base for ConfirmProfileFragment that injects its dependencies on attach and hands out a context
 * that wraps the host context with the fragment's component. initializeComponentContext() builds
 * that wrapper once and records whether it stays visible after the fragment loses its own context.
 * getContext(), onGetLayoutInflater() and both onAttach overloads rely on it. inject() casts the
 * lazily created component to ConfirmProfileFragmentInjector and runs once per instance.
 */
package com.evletix.mobile.android.dashboard.customer.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ConfirmProfileFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Created once from the fragment's own context on first attach or getContext call, and never
   * replaced afterwards.
   */
  private ContextWrapper contextWrapper;

  /**
   * True when the get-context fix flag is disabled; getContext() then keeps returning the cached
   * wrapper after the fragment's own context is gone.
   */
  private boolean baseContextAvailable;

  private volatile FragmentComponentManager componentManagerInstance;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_ConfirmProfileFragment() {
  }

  /**
   * Initializes the component context while caching the base-context availability.
   */
  private void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      baseContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Provides the ComponentManager which manages the dependency graph of this object.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManagerInstance == null) {
      synchronized (componentLock) {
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
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Example: after detach, super.getContext() is null; with the flag false this returns null,
    // and with it true the earlier wrapper is returned.
    if (super.getContext() == null && !baseContextAvailable) {
      return null;
    }

    initializeComponentContext();
    return contextWrapper;
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ConfirmProfileFragmentInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Both attach overloads may run for one attach; the injected flag keeps injection to a single
    // pass.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get a context wrapped with its component rather than the
    // plain inflater context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  Hilt_ConfirmProfileFragment(@LayoutRes int contentLayoutId) {
    // Passes the layout id straight to Fragment, so the layout-based constructor keeps working.
    super(contentLayoutId);
  }

  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Refuses a second attach to a different activity.
    ContextWrapper wrappedContext = contextWrapper;
    // Throws IllegalStateException when a wrapper already exists for another activity; a first
    // attach, with no wrapper yet, always passes.
    Preconditions.checkState(
          wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
