/*
 * Adds Hilt injection to a BaseDetailFragment. On attach it wraps the host context in a component
 * context and injects the concrete SbsaProductsLinkingFragment exactly once. The component manager
 * is created lazily on first use and shared by generatedComponent and inject. getContext and
 * onGetLayoutInflater hand out the wrapped context so lookups and inflated views see this
 * fragment's component. The default ViewModel factory is routed through Hilt's fragment factory.
 */
package com.evletix.wealth.my360.products.standardbankgroup.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.evletix.wealth.my360.base.view.fragment.BaseDetailFragment;
import com.evletix.wealth.my360.base.viewmodel.Loadable;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to add Hilt support for {@link BaseDetailFragment}s.
 */
public abstract class Hilt_SbsaProductsLinkingFragment<T extends Loadable> extends BaseDetailFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked locking in componentManager publishes a fully built
   * manager to every thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injection call, so later onAttach calls from either overload, or from a
   * reattach, do not inject again.
   */
  private boolean injected = false;

  /**
   * Created from the first attach's context and kept afterwards; getContext returns it.
   */
  private ContextWrapper contextWrapper;

  /**
   * Read from the Hilt flag when the wrapper is created. When true, getContext returns the wrapper
   * even while the base context is null.
   */
  private boolean disableGetContextFix;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Rejects reattaching to a different activity: a wrapper left from an earlier attach must
    // resolve to this activity, otherwise checkState throws.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  /**
   * Initializes the Fragment's ContextWrapper and injects its dependencies.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both overloads initialize and inject; the null check and the injected flag make whichever
    // runs second do nothing.
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // While there is no base context, null is returned unless the fix is disabled. Otherwise the
    // wrapper is created if missing and then returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  /**
   * Returns the LayoutInflater cloned from the Hilt contextWrapper for by-default injection support.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a component wrapper so views inflated through it can reach this
    // fragment's Hilt component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Combines the superclass factory with Hilt's fragment factory, so ViewModels requested
    // without an explicit factory go through Hilt.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the unlocked read skips the lock once the manager exists, and the
    // second check stops two threads from each creating one.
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
   * Creates a new component manager {@link dagger.hilt.android.internal.managers.FragmentComponentManager}.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      // The component is cast to this fragment's injector interface. The cast to
      // SbsaProductsLinkingFragment holds only when this object is that subclass.
      SbsaProductsLinkingFragmentInjector injector = ((SbsaProductsLinkingFragmentInjector) generatedComponent());
      injector.injectSbsaProductsLinkingFragment((SbsaProductsLinkingFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
