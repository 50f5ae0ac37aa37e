/*
 * Base dialog fragment that hooks the Hilt library into the fragment lifecycle. On attach it wraps
 * the host context in a component-aware ContextWrapper. It then injects the dialog once, by
 * casting its generated component to VishingAwarenessInjector. The FragmentComponentManager behind
 * that component is built lazily, at most once, under a lock. getContext, the layout inflater and
 * the default ViewModel factory all go through the same component, so views and view models the
 * dialog creates can reach injected dependencies.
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

public abstract class Hilt_VishingAwarenessDialog extends DialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that a thread reading this field outside the lock in componentManager() sees a
     * fully built manager.
     */
    private volatile FragmentComponentManager componentManagerInstance;
    private ContextWrapper contextWrapper;
    /**
     * Both onAttach overloads call inject(), and this flag turns every call after the first into a
     * no-op.
     */
    private boolean injected = false;
    /**
     * Stays false until the wrapper is first built. When it is true, getContext keeps returning
     * the wrapper even after super.getContext() becomes null.
     */
    private boolean hasParentContext;
    private final Object componentLock = new Object();

    Hilt_VishingAwarenessDialog() {
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((VishingAwarenessInjector) generatedComponent())
                    .injectAwarenessDialog(UnsafeCasts.unsafeCast(this));
        }
    }

    private void initializeComponentContext() {
        if (this.contextWrapper == null) {
            // Uses super.getContext() because the overridden getContext() calls back into this
            // method.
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
        // Fails if a retained dialog is reattached to a different activity than the one its
        // wrapper already holds.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override 
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override 
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
