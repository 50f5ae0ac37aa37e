/*
 * Supplies ARBankingSignInFragment with its dependencies by attaching a FragmentComponentManager
 * and wrapping the fragment's context. Either onAttach overload builds the context wrapper once
 * and then injects once through ArBankingSignInComponent, casting this to ARBankingSignInFragment.
 * getContext and onGetLayoutInflater hand out the wrapped context, so lookups and inflated views
 * see the fragment's component, and the default ViewModel factory is wrapped the same way.
 */
package com.evletix.mobile.android.platform.link.signin;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.evletix.mobileframework.compose.ComposeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ARBankingSignInFragment
		extends ComposeFragment
		implements GeneratedComponentManagerHolder {

    /**
     * Built from the first base context seen and reused on every later call.
     */
    private ContextWrapper contextWrapper;

    /**
     * Volatile so the double-checked creation in componentManager publishes a fully built manager
     * to other threads.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object ();

    /**
     * Guards inject so repeated onAttach calls inject only once.
     */
    private boolean injected = false;

    /**
     * Set with the wrapper; while false and no base context exists, getContext returns null.
     */
    private boolean isContextWrapperDisabled;

    private void initializeComponentContext () {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper (super.getContext (), this);
            this.isContextWrapperDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled (super.getContext ());
        }
    }

    public final FragmentComponentManager componentManager () {
        if (this.componentManager == null) {
            // The unlocked check skips locking once the manager exists; the locked check stops two
            // threads from creating two managers.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager ();
                }
            }
        }

        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager () {
        return new FragmentComponentManager (this);
    }

    public final Object generatedComponent () {
        return this.componentManager ().generatedComponent ();
    }

    @Override
    public Context getContext () {
        // Before attachment, unless the context fix is disabled, returns null instead of wrapping
        // a missing context.
        if (super.getContext () == null && !this.isContextWrapperDisabled) {
            return null;
        } else {
            this.initializeComponentContext ();
            return this.contextWrapper;
        }
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory () {
        return DefaultViewModelFactories.getFragmentFactory (this, super.getDefaultViewModelProviderFactory ());
    }

    /**
     * The component must implement ArBankingSignInComponent and this instance must be an
     * ARBankingSignInFragment, or the casts fail.
     */
    protected void inject () {
        if (!this.injected) {
            this.injected = true;
            ((ArBankingSignInComponent) this.generatedComponent ()).inject ((ARBankingSignInFragment) UnsafeCasts.unsafeCast (this));
        }
    }

    @CallSuper
    @Override
    public void onAttach (Context context) {
        super.onAttach (context);
        this.initializeComponentContext ();
        this.inject ();
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater (@Nullable Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater (savedInstanceState);
        // Clones the inflater with a wrapper so views inflated by this fragment resolve
        // dependencies through its component.
        return layoutInflater.cloneInContext (FragmentComponentManager.createContextWrapper (layoutInflater, this));
    }

    @CallSuper
    @Override
    public void onAttach (Activity activity) {
        super.onAttach (activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails when a wrapper from an earlier attach belongs to a different activity, since the
        // wrapper and injected objects are tied to that first activity.
        Preconditions.checkState (contextWrapper == null || FragmentComponentManager.findActivity (contextWrapper) == activity,
               "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext ();
        this.inject ();
    }
}
