/*
 * Hilt base class for ConsolidatedFatcaFragment, layered over ComposeFragment. On attach it wraps
 * the host context in a ContextWrapper tied to the fragment's component. It then injects the
 * fragment exactly once, via a FragmentComponentManager created on first use. The same wrapper
 * backs getContext and the cloned layout inflater, and ViewModels come from Hilt's fragment
 * factory wrapped around the base one.
 */
package com.evletix.mobile.android.robo.compliancecheck.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.evletix.mobileframework.compose.ComposeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ConsolidatedFatcaFragment extends ComposeFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Copy of the get-context fix flag; when true, getContext skips the null check and returns the
   * wrapper even once super.getContext() is null.
   */
  private boolean contextInitialized;

  private volatile FragmentComponentManager componentManagerInstance;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads reach inject, and this flag limits injection to the first of them.
   */
  private boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment */ this);
      contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    // Fast path without the lock; the second null check inside decides which thread creates the
    // manager.
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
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
  public Context getContext() {
    // With the fix on, a fragment not yet attached gets null here instead of a wrapper around a
    // null context.
    if (super.getContext() == null && !contextInitialized)
    {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory wraps the base factory, which stays the fallback for ViewModels.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ConsolidatedFatcaFragmentComponent) generatedComponent()).injectConsolidatedFatcaFragment((ConsolidatedFatcaFragment) UnsafeCasts.unsafeCast(this));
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
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the returned inflater see the component wrapper as their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment */ this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Throws IllegalStateException if the fragment was retained and reattached to a different
    // activity.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
