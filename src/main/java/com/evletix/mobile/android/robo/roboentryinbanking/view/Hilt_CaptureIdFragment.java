/*
 * Base fragment that injects dependencies into CaptureIdFragment. On attach it builds a context
 * wrapper once, then inject() lazily creates a FragmentComponentManager, casts its component to
 * CaptureIdFragmentInjector and injects this instance at most once. getContext() and
 * onGetLayoutInflater() hand out wrapped contexts instead of the host's, and the view-model
 * factory is built around the superclass default.
 */
package com.evletix.mobile.android.robo.roboentryinbanking.view;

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

public abstract class Hilt_CaptureIdFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Created on the first attach and kept afterwards. A non-null value tells onAttach(Activity)
   * that an earlier attach happened, which triggers its same-activity check.
   */
  private ContextWrapper contextWrapper;

  /**
   * Set together with the wrapper, so it can only be true once the wrapper exists; it decides what
   * getContext() returns after the host context is gone.
   */
  private boolean contextChecked;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so the second pass through onAttach does not inject again.
   */
  private boolean injected = false;

  Hilt_CaptureIdFragment() {
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Holds on first attach, when no wrapper exists yet. On later attaches FragmentComponentManager.findActivity(wrapper) must be
    // this same activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // The wrapper is built before injection, so it is already in place when the component is
    // fetched.
    inject();
  }

  @Override
  public void onAttach(Context context) {
    // androidx Fragment.onAttach(Context) calls onAttach(Activity) when the host has an activity,
    // so both overloads can run for one attach. The null check in initializeComponentContext() and
    // the injected flag make the second pass do nothing.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read once, from the same context that was wrapped, and never changes after
      // that.
      contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Example: after detach, super.getContext() is null. If contextChecked is false, null is
    // returned. If it is true, the wrapper already exists, initializeComponentContext() does
    // nothing, and the stored wrapper is returned.
    if (super.getContext() == null && !contextChecked) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment get the context from FragmentComponentManager.createContextWrapper instead of the host's.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  // Double-checked locking so the manager is created only once.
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
   * Called at most once per instance, from inside the lock. An override changes the manager used
   * by generatedComponent() and inject().
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed to DefaultViewModelFactories.getFragmentFactory along with
    // this fragment.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((CaptureIdFragmentInjector) generatedComponent()).inject((CaptureIdFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
