/*
 * Supplies BankingTerritoriesFragment with its dependencies by attaching a
 * FragmentComponentManager and wrapping the fragment's context. On attach, either onAttach
 * overload creates the context wrapper once and then injects once through
 * BankingTerritoriesFragmentInjector, casting this to BankingTerritoriesFragment. getContext and
 * onGetLayoutInflater return the wrapped context, so dependency lookups and inflated views reach
 * the fragment's component, and the default ViewModel factory is wrapped to match.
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

public abstract class Hilt_BankingTerritoriesFragment
		extends ComposeFragment
		implements GeneratedComponentManagerHolder {

    /**
     * Created from the first base context seen and kept for every later getContext call.
     */
    private ContextWrapper contextWrapper;

    /**
     * Volatile so the double-checked creation in componentManager makes a fully built manager
     * visible to other threads.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object ();

    /**
     * Ensures inject runs once even when onAttach is called more than once.
     */
    private boolean injected = false;

    /**
     * Set together with the wrapper; while false and no base context exists, getContext returns
     * null.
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
            // The outer check avoids locking once the manager exists; the inner check stops two
            // threads from both creating one.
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
        // Before the fragment is attached, unless the context fix is disabled, returns null rather
        // than wrapping a missing context.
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
     * The component must implement BankingTerritoriesFragmentInjector and this instance must be a
     * BankingTerritoriesFragment, or the casts fail.
     */
    protected void inject () {
        if (!this.injected) {
            this.injected = true;
            ((BankingTerritoriesFragmentInjector) this.generatedComponent ()).inject ((BankingTerritoriesFragment) UnsafeCasts
                    .unsafeCast (this));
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
        // Inflates with a cloned inflater whose context is wrapped, so this fragment's views
        // resolve dependencies through its component.
        return layoutInflater.cloneInContext (FragmentComponentManager.createContextWrapper (layoutInflater, this));
    }

    @CallSuper
    @Override
    public void onAttach (Activity activity) {
        super.onAttach (activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Rejects reattaching to a different activity once a wrapper exists, since the wrapper and
        // injected objects are tied to the first activity.
        Preconditions.checkState (contextWrapper == null || FragmentComponentManager.findActivity (contextWrapper) == activity,
               "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext ();
        this.inject ();
    }
}
