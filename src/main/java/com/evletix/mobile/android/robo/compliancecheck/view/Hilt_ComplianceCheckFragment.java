/*
 * Hilt base class for ComplianceCheckFragment, layered over InvestSummaryBaseFragment. Each
 * onAttach overload builds a component-aware ContextWrapper around the host context and then
 * injects the fragment once, through a FragmentComponentManager created on first use. getContext
 * and onGetLayoutInflater hand out that wrapper, so inflated views and lookups resolve against the
 * fragment's component. The default ViewModel factory is routed through Hilt.
 */
package com.evletix.mobile.android.robo.compliancecheck.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.evletix.mobile.android.robo.stp.view.InvestSummaryBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ComplianceCheckFragment extends InvestSummaryBaseFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Set from the get-context fix flag: when true, getContext skips its null check and keeps
   * returning the wrapper even once super.getContext() is null.
   */
  private boolean contextInitialized;

  /**
   * Volatile so that a non-null value seen by the unlocked check in componentManager is a fully
   * built manager.
   */
  private volatile FragmentComponentManager componentManagerInstance;

  private final Object componentManagerLock = new Object();

  /**
   * Stops a second injection, since both onAttach overloads call inject.
   */
  private boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment */ this);
      contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked: the lock is taken only while no manager exists, and the inner check keeps
    // two racing threads from creating two managers.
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
    // Before attach, with the fix enabled, this returns null rather than wrapping a null context.
    if (super.getContext() == null && !contextInitialized)
    {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag is set before injecting, so any later call does nothing.
    if (!injected) {
      injected = true;
      ((ComplianceCheckFragmentComponent) generatedComponent()).injectComplianceCheckFragment((ComplianceCheckFragment) UnsafeCasts.unsafeCast(this));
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
    // Views inflated by this fragment get the component wrapper as their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment */ this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // A wrapper built for one activity must not be reused after attaching to another.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
