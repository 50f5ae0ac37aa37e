/*
 * Base fragment that connects CurrencyFragment to Hilt. On attach it builds a context wrapper
 * once, then injects members once through a lazily created fragment component manager. getContext
 * and the layout inflater both hand out wrapped contexts, so lookups through them reach the
 * fragment's component. The Activity form of onAttach also refuses a re-attach to a different
 * activity.
 */
package com.evletix.wealth.my360.currency.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CurrencyFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;
  private boolean hasFlagContext;
  private volatile FragmentComponentManager componentManagerInstance;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;

  Hilt_CurrencyFragment() {
  }

  private void initializeComponentContext() {
    // Built once per instance; the flag is read from the same context at that moment and later
    // steers what getContext returns when the fragment has no context.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasFlagContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns the component manager {@link dagger.hilt.android.internal.managers.FragmentComponentManager}, creating it on first use.
   */
  public final FragmentComponentManager componentManager() {
    // Double-checked locking so concurrent first calls still create exactly one manager.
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

  /**
   * @return The Hilt context wrapper, or {@code null} when the fragment has no context and the
   * context flag is off.
   */
  @Override
  public Context getContext() {
    // With no underlying context (before attach or after detach), null is returned as a plain
    // Fragment would, unless the flag read at attach is set, in which case the cached wrapper is
    // returned.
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

  /**
   * Injects this fragment's members through the generated component, only once.
   */
  protected void inject() {
    // The flag turns the second onAttach call, and any later one, into a no-op.
    if (!injected) {
      injected = true;
      ((CurrencyFragmentInjector) generatedComponent()).inject((CurrencyFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is created before injection runs.
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater fragmentLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around a wrapper of itself, so views inflated for this fragment
    // resolve this fragment's component.
    return fragmentLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(fragmentLayoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A first attach (wrapper still null) or the same activity passes; a wrapper tied to another
    // activity throws IllegalStateException instead of reusing a stale context.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    // Both onAttach forms can run for a single attach; because initializeComponentContext and
    // inject each act only once, the second call changes nothing.
    initializeComponentContext();
    inject();
  }
}
