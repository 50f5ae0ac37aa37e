/*
 * Connects SourceOfFundsFragment to Hilt. On attach it builds a component context around the host
 * context and injects the fragment a single time, through the SourceOfFundsFragmentInjector view
 * of the fragment component. A lazily created FragmentComponentManager backs both
 * generatedComponent and inject. Contexts from getContext and from the layout inflater are wrapped
 * versions, and ViewModels use Hilt's fragment factory on top of the default one.
 */
package com.evletix.mobile.android.dashboard.aml.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.evletix.mobileframework.compose.ComposeFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SourceOfFundsFragment extends ComposeFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;
  /**
   * Set from FragmentGetContextFix when the wrapper is first created. When false, getContext gives
   * null once super.getContext() is null.
   */
  private boolean hasFlagContext;
  /**
   * Volatile, so a manager created under the lock is seen fully built by threads that skip the
   * lock.
   */
  private volatile FragmentComponentManager componentManagerInstance;
  private final Object componentManagerLock = new Object();
  /**
   * Guards inject, which both onAttach overloads call, so the fragment is injected once per
   * instance.
   */
  private boolean injected = false;

  Hilt_SourceOfFundsFragment() {
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Runs only while no wrapper exists, so the first attach's wrapper and flag are kept for
      // later attaches.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasFlagContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
  public final FragmentComponentManager componentManager() {
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        // Rechecked under the lock, so only one of two concurrent first callers creates the
        // manager.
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
    if (super.getContext() == null && !hasFlagContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SourceOfFundsFragmentInjector) generatedComponent()).inject((SourceOfFundsFragment) UnsafeCasts.unsafeCast(this));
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
    LayoutInflater fragmentLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return fragmentLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(fragmentLayoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // The wrapper from an earlier attach must resolve to the same activity. Any other activity
    // fails the state check.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeComponentContext();
    inject();
  }
}
