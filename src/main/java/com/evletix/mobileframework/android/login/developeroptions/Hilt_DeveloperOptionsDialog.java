/*
 * Base dialog fragment that connects Hilt injection to DeveloperOptionsDialog. On attach it wraps
 * the host context in a component context wrapper, then injects the dialog once through the lazily
 * created fragment component, cast to DeveloperOptionsComponent. getContext and the layout
 * inflater both hand out wrapped contexts, so callers and inflated views see the fragment's
 * component. Attaching again to a different activity fails a state check.
 */
package com.evletix.mobileframework.android.login.developeroptions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DeveloperOptionsDialog extends DialogFragment
    implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * Set from the library flag when the wrapper is built. When true, getContext keeps returning the
   * wrapper even after the base context is gone.
   */
  private boolean hasInjectedContext;

  private volatile FragmentComponentManager componentManagerInstance;

  private final Object componentLock = new Object();

  Hilt_DeveloperOptionsDialog() {
  }

  @Override
  public Context getContext() {
    // With no base context and the flag off, such as before attach or after detach, the fragment
    // reports no context.
    if (super.getContext() == null && !hasInjectedContext) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  private void initializeComponentContext() {
    // The wrapper is built once from the first base context and reused by every later call.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasInjectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /** Provides access to the component manager, created lazily. */
  public final FragmentComponentManager componentManager() {
    // Double-checked locking over a volatile field, so only one manager is created and other
    // threads see it fully built.
    if (componentManagerInstance == null) {
      synchronized (componentLock) {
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models are created through Hilt's fragment factory, with the superclass factory as
    // fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private boolean injected = false;

  protected void inject() {
    // Both onAttach overloads call inject, and the base onAttach(Context) can call the Activity
    // overload, so this flag keeps injection to one run.
    if (!injected) {
      injected = true;
      ((DeveloperOptionsComponent) generatedComponent()).injectDialog(((DeveloperOptionsDialog) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A wrapper left from an earlier attach must belong to this same activity. Otherwise
    // checkState throws, because a retained fragment would keep the old activity's component.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a wrapper around its own context, so views inflated for the
    // dialog resolve through the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
