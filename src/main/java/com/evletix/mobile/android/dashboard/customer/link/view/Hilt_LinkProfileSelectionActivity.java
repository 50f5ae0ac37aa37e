/*
 * Adds Hilt injection to LinkProfileSelectionActivity on top of SbgActivity. The constructor
 * registers a context-available listener that runs inject, which casts the lazily created
 * ActivityComponentManager's component to SelectionActivityInjector. onCreate then obtains the
 * SavedStateHandleHolder from the same manager, and onDestroy clears it. Default ViewModels come
 * from a Hilt activity factory that wraps the parent one.
 */
package com.evletix.mobile.android.dashboard.customer.link.view;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.evletix.mobileframework.android.SbgActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_LinkProfileSelectionActivity extends SbgActivity implements GeneratedComponentManagerHolder {

   private volatile ActivityComponentManager cachedComponentManager;
   private final Object componentManagerLock;
   private boolean injected;
   private SavedStateHandleHolder savedStateHandleHolder;

   Hilt_LinkProfileSelectionActivity() {
      this.componentManagerLock = new Object();
      this.injected = false;
      // Registered in the constructor so the listener exists before the activity's context is made
      // available. inject itself is guarded by the injected flag.
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_LinkProfileSelectionActivity.this.inject();
         }
      });
   }

   private void initSavedStateHandleHolder() {
      // Skipped unless the application implements GeneratedComponentManager, leaving savedStateHandleHolder null.
      if(this.getApplication() instanceof GeneratedComponentManager) {
         SavedStateHandleHolder holder = this.componentManager().getSavedStateHandleHolder();
         this.savedStateHandleHolder = holder;
         // An invalid holder is given the activity's default ViewModel creation extras; a valid
         // one is left as returned.
         if(holder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }

   }

   public final ActivityComponentManager componentManager() {
      // The same double-checked pattern: the volatile field gives a lock-free fast path, and the
      // inner check limits createComponentManager to a single call.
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

   protected ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   protected void inject() {
      if(!this.injected) {
         this.injected = true;
         ((SelectionActivityInjector)this.generatedComponent()).inject((LinkProfileSelectionActivity)UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   protected void onCreate(Bundle bundle) {
      // The holder is set up after super.onCreate and cleared after super.onDestroy, bracketing
      // the activity's created lifetime.
      super.onCreate(bundle);
      this.initSavedStateHandleHolder();
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      // Null whenever the application does not implement GeneratedComponentManager, so this guard is required.
      if(this.savedStateHandleHolder != null) {
         this.savedStateHandleHolder.clear();
      }

   }
}
