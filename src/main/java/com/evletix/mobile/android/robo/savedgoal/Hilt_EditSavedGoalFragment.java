/*
 * Hilt base for EditSavedGoalFragment: it wraps the fragment's context in a component-aware
 * ContextWrapper and injects members on the first attach. Both onAttach overloads build the
 * wrapper before calling inject, so the component context exists when injection runs, and the
 * injected flag limits injection to one run. getContext hands out the wrapper, and
 * onGetLayoutInflater clones the inflater onto a wrapper so inflated views see the component
 * context too.
 */
package com.evletix.mobile.android.robo.savedgoal;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.evletix.mobile.android.robo.invest.offer.view.OfferViewPagerFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EditSavedGoalFragment extends OfferViewPagerFragment {
  /**
   * Created once, on the first attach, and never reset, so this fragment instance stays tied to
   * the activity it first attached to.
   */
  private ContextWrapper componentContext;

  private boolean contextCheckPassed;

  private boolean injected = false;

  @Override
  public Context getContext() {
    // Returns null before attach, and after detach unless initializeComponentContext recorded the
    // context fix as disabled; in that case the old wrapper is still returned.
    if (super.getContext() == null && !contextCheckPassed) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((EditSavedGoalFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectEditSavedGoalFragment((EditSavedGoalFragment) UnsafeCasts.unsafeCast(this));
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
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper wrapperContext = componentContext;
    // Reattaching to a different activity fails this check with an exception, because
    // componentContext would still point at the first activity.
    Preconditions.checkState(wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextCheckPassed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
