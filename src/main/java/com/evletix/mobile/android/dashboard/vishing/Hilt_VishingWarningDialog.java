/*
 * Hilt base class for the warning dialog that injects dependencies during attach. When attached it
 * builds a ContextWrapper tied to the fragment's component. It then runs one member injection by
 * casting the generated component to VishingWarningInjector. The component manager is created on
 * first use with double-checked locking on componentLock. The wrapper is what getContext returns
 * and what the cloned layout inflater uses. ViewModel creation is routed through the Hilt fragment
 * factory around the default one.
 */
package com.evletix.mobile.android.dashboard.vishing;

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

public abstract class Hilt_VishingWarningDialog extends DialogFragment implements GeneratedComponentManagerHolder {
    private volatile FragmentComponentManager componentManagerInstance;
    private ContextWrapper contextWrapper;
    private boolean injected = false;
    private boolean hasParentContext;
    private final Object componentLock = new Object();

    Hilt_VishingWarningDialog() {
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((VishingWarningInjector) generatedComponent())
                    .injectWarningDialog(UnsafeCasts.unsafeCast(this));
        }
    }

    private void initializeComponentContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override 
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        if (this.componentManagerInstance == null) {
            // Checked a second time inside the lock, so two threads that both pass the outer check
            // still create only one manager.
            synchronized (this.componentLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = createComponentManager();
                }
            }
        }
        return this.componentManagerInstance;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override 
    public Context getContext() {
        // Example: before attach, super.getContext() is null and hasParentContext is false, so
        // this returns null instead of wrapping a null context.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override 
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override 
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes on the first attach, while the wrapper is still null, and on a repeat attach to
        // the same activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override 
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a component-aware wrapper as its context, so views inflated for
        // this dialog can find the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override 
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
