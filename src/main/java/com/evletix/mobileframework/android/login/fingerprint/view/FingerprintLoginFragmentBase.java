/*
 * Adds Hilt injection to the fingerprint login fragment. On attach, it wraps the host context in a
 * component context and injects members once. That wrapped context is what `getContext` returns
 * and what the layout inflater is cloned with. The component manager is created lazily under a
 * lock, and view models are resolved through Hilt's fragment factory.
 */
package com.evletix.mobileframework.android.login.fingerprint.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.evletix.mobileframework.android.flow.FlowFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class FingerprintLoginFragmentBase extends FlowFragment implements GeneratedComponentManagerHolder {
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManagerCache;

  private final Object componentLock = new Object();

  /**
   * Created once and then reused. `onAttach(Activity)` compares it with the newly attached
   * activity.
   */
  private ContextWrapper componentContext;

  /**
   * Holds the result of `isFragmentGetContextFixDisabled` for the current context and controls
   * whether `getContext` may return null.
   */
  private boolean hiltEnabled;

  private boolean injected = false;

  /**
   * Only the first call builds the wrapper. Later attaches reuse it, which is why a second attach
   * to another activity is rejected.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hiltEnabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager(
      ) {
    // Double-checked locking on a volatile field gives a single manager instance even under
    // concurrent first calls.
    if (componentManagerCache == null) {
      synchronized (componentLock) {
        if (componentManagerCache == null) {
          componentManagerCache = createComponentManager();
        }
      }
    }
    return componentManagerCache;
  }

  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager(
      ) {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null only when the fragment has no base context and the flag is false. Otherwise
    // callers get the component wrapper, not the raw context.
    if (super.getContext() == null && !hiltEnabled) {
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
   * Both `onAttach` variants call this, and the `injected` flag makes the second call a no-op. The
   * cast assumes this is a `FingerprintLoginFragment`.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((FingerprintLoginFragmentInjector) generatedComponent()).injectFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper must exist before injection, since component lookup goes through it.
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a component context wrapper, so views inflated by this fragment
    // get the component context.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperContext = componentContext;
    // Passes when no wrapper exists yet or the wrapper belongs to this same activity. Attaching to
    // a different activity fails the check.
    Preconditions.checkState(wrapperContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapperContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
