/*
 * Gives the update-label fragment a component-aware context and injects it once when it attaches.
 * The first onAttach wraps the host context through FragmentComponentManager and then calls
 * inject. getContext and the cloned layout inflater both hand out that wrapper, so views see the
 * same component. The component manager is built lazily and shared. The ViewModel factory
 * delegates to the fragment factory from DefaultViewModelFactories, with the default factory as
 * fallback.
 */
package com.evletix.wealth.my360.products.updateproductlabel.view;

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

public abstract class Hilt_UpdateProductLabelFragment extends Fragment implements GeneratedComponentManagerHolder {   private ContextWrapper componentContext; private boolean contextInitialized; private final Object componentLock = new Object(); private volatile FragmentComponentManager componentManagerInstance;

    /**
     * Both onAttach overloads call inject, so this flag makes injectFragment run at most once per
     * instance.
     */
    private boolean injected = false;

    /**
     * getContext returns null while no host is attached, unless contextInitialized was set, which
     * happens only when FragmentGetContextFix reports the fix disabled. Otherwise it returns the
     * one wrapper built on first use, which is never rebuilt. For that reason onAttach(Activity)
     * rejects a later attach to a different activity.
     */
    Hilt_UpdateProductLabelFragment() {   }  @Override   public Context getContext() {     if (super.getContext() == null && !contextInitialized) {       return null;     }     initializeComponentContext();     return componentContext;   }   private void initializeComponentContext() {     if (componentContext == null) {       componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);       contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());     }   }    protected FragmentComponentManager createComponentManager() {     return new FragmentComponentManager(this);   } public final FragmentComponentManager componentManager() {
     if (componentManagerInstance == null) {
       synchronized (componentLock) {
         // The field is volatile and is checked again under the lock, so concurrent first callers
         // still create only one FragmentComponentManager.
         if (componentManagerInstance == null) {
           componentManagerInstance = createComponentManager();
         }
       }
     }
     return componentManagerInstance;
   }  @Override   public final Object generatedComponent() {     return componentManager().generatedComponent();   }    @Override   public void onAttach(Context context) {     super.onAttach(context);     initializeComponentContext();     inject();   }    @Override   public void onAttach(Activity activity) {     super.onAttach(activity);     ContextWrapper wrapper = componentContext;     Preconditions.checkState(         wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,         "onAttach called multiple times with different Context! Hilt Fragments should not be"             + " retained.");     initializeComponentContext();     inject();   }    @Override   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {     LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);     return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));   }   protected void inject() {     if (!injected) {       injected = true;       ((UpdateProductLabelFragmentInjector) generatedComponent()).injectFragment((UpdateProductLabelFragment) UnsafeCasts.unsafeCast(this));     }   }    @Override   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {     return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());   } }
