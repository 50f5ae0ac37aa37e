/*
 * Hilt base for WealthDrawerFragment. On attach it wraps the host context in a Hilt context
 * wrapper, then injects the fragment once through a fragment component manager built on first use.
 * getContext and onGetLayoutInflater return the wrapped context, so lookups and inflated views
 * reach the fragment's component. The ViewModel factory is also replaced by Hilt's.
 */
package com.evletix.wealth.dashboard.leftmenu;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.evletix.mobileframework.android.SbgFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WealthDrawerFragment extends SbgFragment implements GeneratedComponentManagerHolder {
  /**
   * This wrapper is created on the first attach and kept. getContext returns it, and the Activity
   * overload of onAttach checks later attaches against it.
   */
  private ContextWrapper contextWrapper;

  /**
   * Holds whether the getContext fix flag is disabled. When it is disabled, getContext keeps
   * returning the wrapper after the host context is gone. When it is enabled, getContext returns
   * null then, as a plain fragment does.
   */
  private boolean hiltContextReady;

  private volatile FragmentComponentManager cachedComponentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  private void initializeComponentContext() {
    // The wrapper is built only once, so a later attach keeps the first wrapper.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hiltContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (componentLock) {
        if (cachedComponentManager == null) {
          // The double check with the volatile field and the lock ensures one manager per
          // fragment, even if two threads race here.
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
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
    // With no host context and the fix enabled, this behaves as a detached fragment and returns
    // null.
    if (super.getContext() == null && !hiltContextReady) {
      return null;
    }
    // In every other case the wrapper is made sure to exist, and it is returned in place of the
    // raw host context.
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory superFactory = super.getDefaultViewModelProviderFactory();
    // Hilt-provided ViewModels come from Hilt's factory, and all others fall back to superFactory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, superFactory);
  }

  protected void inject() {
    if (!injected) {
      // Both onAttach overloads call inject, and on the platform onAttach(Context) also calls the
      // Activity overload, so this flag keeps injection to one run.
      injected = true;
      ((WealthDrawerFragmentInjector) generatedComponent()).inject((WealthDrawerFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(@Nullable Context context) {
    super.onAttach(context);
    // The wrapper is made before injection, so getContext already returns it while fields are
    // being injected.
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater over a wrapped context lets views inflated by this fragment reach its
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(@Nullable Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // This passes on the first attach, when there is no wrapper yet, and on a re-attach to the
    // same activity. It fails only when an earlier wrapper belongs to a different activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeComponentContext();
    inject();
  }
}
