/*
 * Hilt base for a ComposeFragment. It builds one FragmentComponentManager on demand, wraps the
 * host Context so that getContext and layout inflation both hand out a component-aware wrapper,
 * and injects the fragment once when it first attaches. On attach it runs super.onAttach, creates
 * the wrapper, then casts generatedComponent to NeedsAttentionEmptyFragmentInjector and calls
 * injectEmptyFragment, so the subclass must be a NeedsAttentionEmptyFragment. A later attach to a
 * different activity is rejected.
 */
package com.evletix.wealth.my360.products.thirdparty.view.fragment;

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
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NeedsAttentionEmptyFragment extends ComposeFragment
    implements GeneratedComponentManagerHolder {
  /**
   * True when the FragmentGetContextFix flag is disabled; getContext then keeps returning the
   * wrapper even after the host context goes null.
   */
  private boolean contextReady;

  private ContextWrapper contextWrapper;

  /**
   * Guards inject so it runs once, even when both onAttach overloads fire for one attach.
   */
  private boolean injected = false;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // The second null check under the lock stops two threads from each building a manager,
          // and the volatile field makes the finished manager visible to readers outside the lock.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Whenever the host context is null and contextReady is false, this returns null instead of
    // building a wrapper from a null context.
    if (super.getContext() == null && !contextReady) {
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

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails if a wrapper left from an earlier attach belongs to another activity.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  protected void inject() {
    if (injected) {
      return;
    }
    injected = true;
    ((NeedsAttentionEmptyFragmentInjector) generatedComponent()).injectEmptyFragment(UnsafeCasts.unsafeCast(this));
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
