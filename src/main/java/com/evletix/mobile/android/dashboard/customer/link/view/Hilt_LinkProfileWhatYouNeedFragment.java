/*
 * Handles Hilt injection for LinkProfileWhatYouNeedFragment, a ComposeFragment. Its lifecycle
 * overrides build one context wrapper on attach and then call inject. inject reaches the generated
 * component through a lazily created FragmentComponentManager and casts it to
 * WhatYouNeedFragmentInjector. getContext, onGetLayoutInflater and the ViewModel factory all route
 * through Hilt helpers, so the fragment and its views use component-aware objects.
 */
package com.evletix.mobile.android.dashboard.customer.link.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.evletix.mobileframework.compose.ComposeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_LinkProfileWhatYouNeedFragment extends ComposeFragment implements GeneratedComponentManagerHolder {

   private ContextWrapper componentContext;
   private boolean contextInitialized;
   private volatile FragmentComponentManager cachedComponentManager;
   private final Object componentManagerLock;
   /**
    * Guards inject and is never reset, so one instance is injected once even if it is attached
    * again.
    */
   private boolean injected;

   public Hilt_LinkProfileWhatYouNeedFragment() {
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   private void initializeComponentContext() {
      if(this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         // If the fix flag reports disabled, this becomes true and getContext stops returning null
         // after detach.
         this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public final FragmentComponentManager componentManager() {
      if(this.cachedComponentManager == null) {
         Object lock = this.componentManagerLock;
         synchronized(lock) {
            if(this.cachedComponentManager == null) {
               this.cachedComponentManager = this.createComponentManager();
            }
         }
      }

      return this.cachedComponentManager;
   }

   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      // The result is unchecked: inject casts it to WhatYouNeedFragmentInjector, which throws
      // ClassCastException if the component does not implement that interface.
      return this.componentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      if(super.getContext() == null && !this.contextInitialized) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   protected void inject() {
      if(!this.injected) {
         this.injected = true;
         ((WhatYouNeedFragmentInjector)this.generatedComponent()).inject((LinkProfileWhatYouNeedFragment)UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Only the clone carries the wrapper; the inflater returned by super is left unchanged.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public void onAttach(Activity activity) {
      // Example: attach to activity A, detach, then attach to activity A again. findActivity gives
      // A, so valid stays true, and injection is skipped because it already happened.
      super.onAttach(activity);
      boolean valid;
      if(this.componentContext != null && FragmentComponentManager.findActivity(this.componentContext) != activity) {
         valid = false;
      } else {
         valid = true;
      }

      Preconditions.checkState(valid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }
}
