/*
 * Adds dependency injection on top of SettingsBaseFragment for SettingsFragment. On attach it
 * wraps the host context once. It then asks the fragment component, which componentManager()
 * builds lazily, to fill the SettingsFragment fields, and the injected flag keeps this to a single
 * run. getContext, onGetLayoutInflater and the default view-model factory all hand out wrapped
 * objects, so views and view models reach the same component. The cached wrapper ties an instance
 * to its first activity, so a later attach to a different activity fails.
 */
package com.evletix.wealth.settings.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_SettingsFragment extends SettingsBaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Built once from the first base context and never reset. Both getContext and the reattach check
   * in onAttach(Activity) rely on it.
   */
  private ContextWrapper contextWrapper;

  /**
   * Read from the Hilt flag when the wrapper is made. When true, getContext keeps returning the
   * wrapper after the base context has gone null.
   */
  private boolean contextFlag;

  private volatile FragmentComponentManager componentManagerInstance;

  private final Object lock = new Object();

  private boolean injected = false;

  private void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFlag = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Double-checked locking: a volatile read first, then a recheck under lock. This means
   * createComponentManager runs at most once per instance, even if two threads race.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManagerInstance == null) {
      synchronized (lock) {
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
    // With the flag false, a detached fragment reports null, just as a plain Fragment would.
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
   * Both onAttach overloads reach this method, so the flag turns the second call into a no-op.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SettingsFragmentInjector) generatedComponent()).injectFragment((SettingsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  @NonNull
  @CallSuper
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a wrapper, so views inflated through it get a context tied to this
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // Throws IllegalStateException when the cached wrapper already belongs to another activity.
    // This happens if the same instance is attached again after its first activity.
    Preconditions.checkState(wrappedActivity == null
        || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
            );
    initializeComponentContext();
    inject();
  }
}
