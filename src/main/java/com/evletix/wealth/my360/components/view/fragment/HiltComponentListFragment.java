/*
 * Hilt layer for CombinedComponentListFragment, built on top of HiltWealthFragment. It keeps its
 * own context wrapper, built around the wrapper that HiltWealthFragment returns. It also overrides
 * inject() so the component injects the fragment once, as a CombinedComponentListFragment.
 */
package com.evletix.wealth.my360.components.view.fragment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

@SuppressWarnings({ "unchecked", "rawtypes" })
abstract class HiltComponentListFragment extends ComponentListFragment {

  private ContextWrapper componentContext2;

  private boolean hiltFlagEnabled2;

  private boolean injected5 = false;

  private void initializeComponentContext() {
    if (componentContext2 == null) {
      // super.getContext() here is HiltWealthFragment's wrapped context, so this wraps a wrapper.
      this.componentContext2 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.hiltFlagEnabled2 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null only while the base context is null and the flag is false.
    if (super.getContext() == null && !hiltFlagEnabled2) {
      return null;
    }
    initializeComponentContext();
    return componentContext2;
  }

  @CallSuper
  @Override
  protected void inject() {
    // Because inject() is overridden, HiltWealthFragment.onAttach already dispatches here first.
    // The injected5 flag stops the later direct call from injecting again.
    if (!injected5) {
      injected5 = true;
      ((CombinedFragmentInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectCombinedFragment(UnsafeCasts.<CombinedComponentListFragment>unsafeCast(this));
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
    // Views inflated by this fragment receive a context wrapper for its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @TargetApi(23)
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext2;
    // Fails with the given message if the cached wrapper belongs to a different activity from the
    // one now attaching.
    Preconditions.checkState(contextWrapper == null
      || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
