/*
 * Base activity that lazily builds an ActivityComponentManager and injects the activity from its
 * component. The constructor registers a context-available listener, so injection happens before
 * the subclass's onCreate body runs. onCreate also prepares the SavedStateHandleHolder, and
 * onDestroy clears it.
 */
package com.evletix.wealth.my360.products.updateproductlabel.view;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.evletix.wealth.my360.base.view.activity.WealthActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The holder is set up only when the application implements GeneratedComponentManager. Creation
 * extras are copied in only when the holder reports itself invalid. onDestroy clears the holder
 * only if it was set.
 */
abstract class UpdateProductLabelBaseActivity extends WealthActivity implements GeneratedComponentManagerHolder {   private volatile ActivityComponentManager componentManagerInstance = null;  private final Object componentLock = new Object();   private SavedStateHandleHolder savedStateHolder;     private void initSavedStateHandleHolder() {     if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {       savedStateHolder = componentManager().getSavedStateHandleHolder();       if (savedStateHolder.isInvalid()) {         savedStateHolder.setExtras(getDefaultViewModelCreationExtras());       }     }   }    @Override   protected void onDestroy() {     super.onDestroy();     if (savedStateHolder != null) {       savedStateHolder.clear();     }   }  public final ActivityComponentManager componentManager() {
     if (componentManagerInstance == null) {
       synchronized (componentLock) {
         // Re-checked under the lock, so only one ActivityComponentManager is created even if two
         // threads race on the volatile field.
         if (componentManagerInstance == null) {
           componentManagerInstance = createComponentManager();
         }
       }
     }
     return componentManagerInstance;
   }   protected ActivityComponentManager createComponentManager() {     return new ActivityComponentManager(this);   }  public final Object generatedComponent() {     return componentManager().generatedComponent();   }    private void _initHiltInternal() {     addOnContextAvailableListener(         new OnContextAvailableListener() {           @Override           public void onContextAvailable(Context context) {             inject();           }         });   }    UpdateProductLabelBaseActivity() {     super();     _initHiltInternal();   }   private boolean injected = false;    protected void inject() {     if (!injected) {       injected = true;       ((UpdateProductLabelActivityInjector) generatedComponent()).injectActivity((UpdateProductLabelActivity) UnsafeCasts.unsafeCast(this));     }   }    @Override   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {     return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());   }   @Override protected void onCreate(Bundle savedInstanceState) {
     // super.onCreate dispatches context availability, so injection has run before the saved-state
     // holder is taken from the component.
     super.onCreate(savedInstanceState);
     initSavedStateHandleHolder();
   } }
