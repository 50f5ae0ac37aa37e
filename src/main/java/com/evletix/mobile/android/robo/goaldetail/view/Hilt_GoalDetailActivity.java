/*
 * Base for GoalDetailActivity that injects it through Hilt and manages its saved-state holder. The
 * constructor registers a context listener that calls inject. inject gets the component from a
 * lazily created ActivityComponentManager and runs the injector once. onCreate then prepares the
 * SavedStateHandleHolder and onDestroy clears it, while the default view model factory is routed
 * through Hilt.
 */
package com.evletix.mobile.android.robo.goaldetail.view;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.evletix.mobileframework.android.SbgActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GoalDetailActivity extends SbgActivity implements GeneratedComponentManagerHolder {
   private volatile ActivityComponentManager generatedComponentManager;
   private final Object componentManagerLock = new Object();
   private boolean injected = false;
   /**
    * Stays null unless the application implements GeneratedComponentManager and onCreate has run.
    */
   private SavedStateHandleHolder savedStateHandleHolder;

   Hilt_GoalDetailActivity() {
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      // The listener fires when the activity gets its context during super.onCreate, so fields are
      // injected before initSavedStateHandleHolder runs.
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_GoalDetailActivity.this.inject();
         }
      });
   }

   private void initSavedStateHandleHolder() {
      if (this.getApplication() instanceof GeneratedComponentManager) {
         this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
         // An invalid holder is given the activity's default view model creation extras; a valid
         // one keeps what it already has.
         if (this.savedStateHandleHolder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }

   }

   /**
    * Double-checked locking over the volatile field yields one manager per activity, even across
    * threads; subclasses may override createComponentManager to supply another.
    */
   public final ActivityComponentManager componentManager() {
      if (this.generatedComponentManager == null) {
         Object lock = this.componentManagerLock;
         synchronized (lock) {
            if (this.generatedComponentManager == null) {
               this.generatedComponentManager = this.createComponentManager();
            }
         }
      }

      return this.generatedComponentManager;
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
      // Hands the superclass factory to Hilt as the delegate, so the activity's view models are
      // resolved through DefaultViewModelFactories.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   /**
    * The flag flips before the call, so only the first call reaches the injector, even if that
    * call throws. The casts require the component to implement GoalDetailActivityInjector and this
    * object to be a GoalDetailActivity.
    */
   protected void inject() {
      if (!this.injected) {
         this.injected = true;
         ((GoalDetailActivityInjector)this.generatedComponent()).injectGoalDetailActivity((GoalDetailActivity)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.initSavedStateHandleHolder();
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      // Null when initSavedStateHandleHolder skipped setup or never ran, in which case nothing is
      // cleared.
      SavedStateHandleHolder holder = this.savedStateHandleHolder;
      if (holder != null) {
         holder.clear();
      }

   }
}
