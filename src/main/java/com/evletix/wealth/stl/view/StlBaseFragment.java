/*
 * Base of StlFragment that injects it through Hilt. Attaching builds a ContextWrapper around the
 * host context, then asks the fragment's component, cast to StlFragmentInjector, to inject
 * StlFragment; both steps happen once per instance. The FragmentComponentManager behind
 * generatedComponent is created on first use under a lock. getContext returns the wrapper, the
 * layout inflater is cloned with a wrapper of its own, and ViewModels come from Hilt's fragment
 * factory wrapping the default one.
 */
package com.evletix.wealth.stl.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class StlBaseFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Null until the first attach or a getContext call with a host; onAttach(Activity) checks later
   * hosts against it.
   */
  private ContextWrapper contextWrapper;

  /**
   * Read once from the host; true lets getContext return the wrapper while the fragment has no
   * host.
   */
  private boolean contextFlag;

  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManagerInstance;

  private final Object lock = new Object();

  /**
   * Not reset on detach, so a fragment attached a second time is not injected again. It also
   * absorbs the nested onAttach(Activity) call that AndroidX makes from onAttach(Context).
   */
  private boolean injected = false;

  StlBaseFragment() {
  }

  private void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFlag = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    if (componentManagerInstance == null) {
      synchronized (lock) {
        // Double-checked: the outer test skips the lock once the manager is set, and this one
        // stops two threads that both saw null from each creating a manager.
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  /**
   * Subclasses may override this to supply a different manager; componentManager calls it at most
   * once.
   */
  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // super.getContext is null while detached; with contextFlag false this returns null, and with
    // it true it returns the wrapper built earlier.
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

  protected void inject() {
    if (!injected) {
      // Set before injecting, so a call made during injection does not inject again.
      injected = true;
      ((StlFragmentInjector) generatedComponent()).injectStlFragment(
          (StlFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Injecting here fills the fields before onCreate runs.
    inject();
  }

  @Override
  @NonNull
  @CallSuper
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get a context that resolves through its component.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // On the first attach contextWrapper is null and the check passes; afterwards the activity
    // found behind the wrapper must be this one.
    Preconditions.checkState(wrappedActivity == null
        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
            );
    initializeComponentContext();
    inject();
  }
}
