/*
 * Base for GSConfirmDetailsFragment that ties it to Hilt. On attach it caches one context wrapper
 * and then injects once, using the component of a lazily built FragmentComponentManager. The
 * cached wrapper, the lock-guarded manager and the injected flag live per instance, which keeps
 * later attaches from repeating work. The wrapper is what getContext and inflated views see. A
 * second onAttach(Activity) with a different activity than the one in the existing wrapper fails
 * its state check.
 */
package com.evletix.mobile.android.robo.goalsetterprocess;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GSConfirmDetailsFragment extends Fragment implements GeneratedComponentManagerHolder {
   private ContextWrapper contextWrapper;
   private volatile FragmentComponentManager fragmentComponentManager;
   /**
    * Stores isFragmentGetContextFixDisabled, captured alongside the wrapper; getContext uses it
    * when there is no host context.
    */
   private boolean hiltFlagEnabled;
   private final Object componentManagerLock = new Object();
   private boolean injected = false;

   Hilt_GSConfirmDetailsFragment() {
   }

   /**
    * Only the first call does anything; it reads super.getContext(), so it must come after
    * super.onAttach.
    */
   private void initializeComponentContext() {
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.hiltFlagEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   /**
    * Double-checked locking on the volatile field makes sure only one manager is ever assigned,
    * even from several threads.
    */
   public final FragmentComponentManager componentManager() {
      if (this.fragmentComponentManager == null) {
         Object lock = this.componentManagerLock;
         synchronized (lock) {
            if (this.fragmentComponentManager == null) {
               this.fragmentComponentManager = this.createComponentManager();
            }
         }
      }

      return this.fragmentComponentManager;
   }

   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   /**
    * Example: detached with the flag false, the result is null; with the flag true, the wrapper
    * from the previous attach comes back.
    */
   @Override
   public Context getContext() {
      if (super.getContext() == null && !this.hiltFlagEnabled) {
         return null;
      }
      this.initializeComponentContext();
      return this.contextWrapper;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   /**
    * The flag is set before the injector runs, so repeat calls are skipped even if the first one
    * threw. The casts fail unless the component implements GSConfirmDetailsFragmentInjector and
    * this object is a GSConfirmDetailsFragment.
    */
   protected void inject() {
      if (!this.injected) {
         this.injected = true;
         ((GSConfirmDetailsFragmentInjector)this.generatedComponent()).injectGSConfirmDetailsFragment((GSConfirmDetailsFragment)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      boolean sameActivity;
      // Example: with no wrapper yet the check passes; if the wrapper points to a different
      // activity than the argument, it fails.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }

   /**
    * Both onAttach overloads may run for a single attach, because the framework's
    * onAttach(Context) can call onAttach(Activity); the guards prevent double injection.
    */
   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Gives the cloned inflater a context wrapped for this fragment, so inflated views resolve
      // against it.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
