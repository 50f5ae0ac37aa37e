/*
 * Connects the component list fragments to Hilt. A FragmentComponentManager is created lazily, and
 * its component is exposed through generatedComponent. onAttach wraps the fragment's context, then
 * injects the fragment once as a ComponentListFragment. getContext and onGetLayoutInflater hand
 * out that component-aware context. The default ViewModel factory is wrapped so that view models
 * from ViewModelProvider(this) go through Hilt.
 */
package com.evletix.wealth.my360.components.view.fragment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.evletix.wealth.my360.base.view.fragment.BaseWealthFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

@SuppressWarnings({ "unchecked", "rawtypes" })
abstract class HiltWealthFragment extends BaseWealthFragment implements GeneratedComponentManager {

  // volatile so the double-checked lock in componentManager publishes a fully built manager to
  // other threads.
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  // Holds the result of isFragmentGetContextFixDisabled, read when the wrapper is first built.
  private boolean hiltFlagEnabled;

  private boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Built once and cached, so later attaches reuse it; onAttach(Activity) therefore checks
      // that it belongs to the same activity.
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.hiltFlagEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns the {@link FragmentComponentManager} that manages the component, creating it on first use.
   */
  public final FragmentComponentManager componentManager() {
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
   * Creates the {@link FragmentComponentManager} for this fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Returns the component held by the component manager.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Null only while the base context is null and the flag is false; otherwise the cached wrapper
    // is returned, built first if needed.
    if (super.getContext() == null && !hiltFlagEnabled) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  /**
   * Wraps the default {@link ViewModelProvider.Factory} of this fragment with the Hilt fragment factory.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories
        .getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  protected void inject() {
    if (!injected) {
      // Set before injecting, so repeated or re-entrant calls inject at most once.
      injected = true;
      ((ComponentListFragmentInjector) generatedComponent()).injectComponentListFragment(UnsafeCasts.<ComponentListFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Runs on every attach, but injection happens only once because of the injected flag.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @TargetApi(23)
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Fails with the given message if a cached wrapper belongs to a different activity from the
    // one now attaching.
    Preconditions.checkState(contextWrapper == null
      || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
