/*
 * Gives CardContactDetailsFragment a wrapped context and one-time injection. Either onAttach
 * overload builds a context wrapper around the host context and calls inject. inject fetches the
 * component from a lazily created FragmentComponentManager, casts it to ContactDetailsNavigator
 * and calls showContactDetails with this fragment. getContext and onGetLayoutInflater both hand
 * out wrapped contexts, so views and lookups use the fragment's component.
 */
package com.evletix.mobile.android.platform.link;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CardContactDetailsFragment extends Fragment
    implements GeneratedComponentManagerHolder {
  private volatile FragmentComponentManager componentManagerCache;

  private ContextWrapper contextWrapper;

  /**
   * True when the context fix is disabled, letting getContext keep returning the wrapper after the
   * fragment loses its host context.
   */
  private boolean useFlagContext;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_CardContactDetailsFragment() {
  }

  private void initializeComponentContext() {
    // The wrapper and flag are computed once; later attaches reuse them.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      useFlagContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManagerCache == null) {
      synchronized (componentLock) {
        if (componentManagerCache == null) {
          componentManagerCache = createComponentManager();
        }
      }
    }

    return componentManagerCache;
  }

  /**
   * Creates a new component manager to be stored and reused for future calls to
   * {@link #componentManager()}. 
   * This can be overridden if a different component manager is needed.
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
    // While detached, returns null unless useFlagContext is set, in which case the earlier wrapper
    // is returned.
    if (super.getContext() == null && !useFlagContext) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Injects the components for this fragment if they have not been injected already.
   */
  protected void inject() {
    if (!injected) {
      // The flag is set first, so the second onAttach overload or any repeat call is a no-op.
      injected = true;
      ((ContactDetailsNavigator) generatedComponent()).showContactDetails((CardContactDetailsFragment) UnsafeCasts.unsafeCast(this));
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
    // Clones the inflater so inflated views see a context wrapper bound to this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // Re-attaching is allowed only to the same activity the existing wrapper was built from;
    // otherwise the check fails with the given message.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, 
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
