/*
 * Gives GetStartedV2Fragment its Hilt dependency injection. On attach it wraps the host context,
 * builds one FragmentComponentManager on first use, and injects the fragment once through the
 * component's GetStartedV2Fragment_GeneratedInjector. getContext and the layout inflater both use
 * that wrapper, so views and view models made for the fragment resolve through its component.
 */
package com.evletix.mobileframework.android.login.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.evletix.mobileframework.android.SbgFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects GetStartedV2Fragment on attach and gives it a wrapped context and inflater.
 */
public abstract class Hilt_GetStartedV2Fragment extends SbgFragment implements GeneratedComponentManagerHolder {
  /**
   * Created on the first attach and never cleared, which lets a later attach be checked against
   * the activity it wraps.
   */
  private ContextWrapper contextWrapper;

  /**
   * Captured alongside the wrapper; when set, getContext still returns the wrapper once the
   * fragment is detached.
   */
  private boolean contextFlag;

  /**
   * Volatile so a thread skipping the lock in componentManager sees a completely built manager.
   */
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManagerInstance;

  private final Object lock = new Object();

  /**
   * Set before injecting, so the second onAttach overload to run does not inject again.
   */
  private boolean injected = false;

  Hilt_GetStartedV2Fragment() {
  }

  private void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFlag = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    if (componentManagerInstance == null) {
      // The lock is taken only while no manager exists; the repeated check inside stops two
      // threads from both creating one.
      synchronized (lock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Without the flag, a detached fragment reports no context, matching the plain fragment.
    if (super.getContext() == null && !contextFlag) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Only a GetStartedV2Fragment can pass the cast below. The flag keeps the two onAttach overloads
   * from injecting twice.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((GetStartedV2Fragment_GeneratedInjector) generatedComponent()).injectGetStartedV2Fragment(
          (GetStartedV2Fragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // super.onAttach must come first so super.getContext() holds the host context the wrapper is
    // made from.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  @NonNull
  @CallSuper
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries the wrapper, so views inflated here can reach the fragment's
    // component.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // Because the wrapper outlives detaching, attaching again to another activity fails this
    // check.
    Preconditions.checkState(wrappedActivity == null
        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
            );
    initializeComponentContext();
    inject();
  }
}
