package com.evletix.mobile.android.dashboard.logout;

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

// Hilt base class that injects LogoutDialog
abstract class HiltLogoutDialogBase extends DialogFragment implements GeneratedComponentManagerHolder {
  // Wrapped host context and the get-context-fix flag
  private ContextWrapper componentContext;
  /**
   * Read once from the host context. When true, getContext keeps returning the old wrapper after
   * detach instead of null.
   */
  private boolean contextReady;

  // Lazily created in componentManager()
  private volatile FragmentComponentManager componentManagerCache;

  // Guards creation of the component manager
  private final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so a second call does nothing, even a re-entrant one. A failed injection
   * is not retried.
   */
  private boolean injected = false;

  /**
   * Builds the wrapper only on the first call. Later attaches keep the first wrapper and flag.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Creates the component manager lazily and only once.
  public final FragmentComponentManager componentManager() {
    // The volatile read lets the unsynchronized fast path see a fully built manager. The second
    // null check stops two threads from creating two managers.
    if (componentManagerCache == null) {
      synchronized (componentManagerLock) {
        if (componentManagerCache == null) {
          componentManagerCache = createComponentManager();
        }
      }
    }
    return componentManagerCache;
  }

  // Subclasses may override this to supply a different component manager.
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    if ((super.getContext() == null) && !contextReady) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  // Code should only run once, but inject may be called from multiple places depending on the
  // super class so use a boolean to ensure this only happens once.
  protected void inject() {
    if (!injected) {
      injected = true;
      ((LogoutDialogComponent)
              generatedComponent())
          .injectLogoutDialog(
              (LogoutDialog) UnsafeCasts.unsafeCast(this));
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
    // Inflated views get a context wrapped for this fragment, not the host's plain one.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // The condition holds only on first attach or when re-attached to the same activity.
    Preconditions.checkState(
        wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
