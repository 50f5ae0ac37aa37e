/*
 * Ties DashboardFragment into Dagger Hilt. On attach it wraps the host context, builds one
 * FragmentComponentManager on demand, and injects the fragment's fields through
 * DashboardFragmentComponent. getContext and onGetLayoutInflater hand out the wrapped context, so
 * lookups and inflated views resolve against the fragment's component. The default ViewModel
 * factory goes through Hilt's fragment factory, and the injected flag and cached manager limit
 * injection and manager creation to once per instance.
 */
package com.evletix.wealth.my360.dashboard.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.evletix.mobileframework.android.SbgFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_DashboardFragment extends SbgFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    private boolean contextInjected;
    /**
     * Volatile so the unlocked first check in componentManager sees a manager that was fully
     * published under the lock.
     */
    private volatile FragmentComponentManager cachedComponentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // True when the getContext fix is disabled; getContext then keeps returning the
            // wrapper even after the host context goes null.
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the second null check inside the lock stops two threads from
        // each creating a manager.
        if (cachedComponentManager == null) {
            Object object = componentManagerLock;
            synchronized (object) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no host context and the fix enabled (before attach or after detach), null is
        // returned rather than a stale wrapper.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }

        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // Both onAttach overloads call this, so the flag stops the fields from being injected
        // twice.
        if (!injected) {
            injected = true;
            ((DashboardFragmentComponent) generatedComponent()).injectFragment((DashboardFragment) UnsafeCasts.unsafeCast(this));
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
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // The wrapper is cached from the first attach and would still point at the old activity,
        // so attaching to a different one fails fast.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initializeComponentContext();
        inject();
    }
}
