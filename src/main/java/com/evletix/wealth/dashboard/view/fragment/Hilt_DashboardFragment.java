/*
 * Connects a fragment to a Hilt component: it creates a FragmentComponentManager lazily, wraps the
 * fragment's context so lookups go through that component, and injects the fragment once on
 * attach. Both onAttach overloads build the context wrapper before calling inject, so the wrapper
 * exists before the component is used. The default ViewModel factory and the layout inflater are
 * also routed through Hilt's wrappers.
 */
package com.evletix.wealth.dashboard.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.evletix.mobileframework.android.SbgFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DashboardFragment extends SbgFragment
    implements GeneratedComponentManagerHolder {
  /**
   * Created once on the first attach or getContext call, then reused for the fragment's lifetime.
   */
  private ContextWrapper contextWrapper;
  /**
   * Taken from FragmentGetContextFix; when true, getContext keeps returning the wrapper even after
   * super.getContext() has become null.
   */
  private boolean hasInjectedContext;
  /**
   * Volatile so the double-checked locking in componentManager() never hands out a partly
   * constructed manager.
   */
  private volatile FragmentComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  /**
   * Guards inject() so that repeated onAttach calls inject only once.
   */
  private boolean injected = false;

  /**
   * Builds the wrapper only when none exists yet; later calls keep the first wrapper.
   */
  private void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasInjectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again inside the lock so two threads that both saw null create only one manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Overridable factory, called at most once through componentManager().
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
    // Returns null only when the fragment has no context and the flag is false; in every other
    // case the wrapper is built if needed and returned.
    if (super.getContext() == null && !hasInjectedContext) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the inherited factory in Hilt's fragment factory, so ViewModels created through this
    // fragment can be injected.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the component call, so a later onAttach never repeats injection.
      injected = true;
      ((DashboardFragmentInjector) generatedComponent()).inject((DashboardFragment) UnsafeCasts.unsafeCast(this));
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
    // Clones the inflater around a component-aware wrapper, so views this fragment inflates
    // resolve through the same component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Fails when a wrapper already exists and its activity differs from the one now attaching,
    // i.e. the fragment was moved to another activity.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
