/*
 * Base fragment that connects My360TermsFragment to Hilt dependency injection. On attach it wraps
 * the host context, lazily builds a FragmentComponentManager, casts the resulting component to
 * TermsFragmentInjector and injects the fragment once. getContext and the layout inflater both
 * hand out the wrapped context, so lookups resolve against the fragment's component. The default
 * view-model factory is routed through Hilt's factory.
 */
package com.evletix.wealth.my360.sbgentrypoint.termsandconditions.view;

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

public abstract class Hilt_My360TermsFragment extends Fragment implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    private boolean contextInitialized;
    private volatile FragmentComponentManager cachedComponentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    Hilt_My360TermsFragment() {}

    /**
     * Creates the wrapper only once. The flag records whether Hilt's get-context fix is disabled,
     * and getContext uses it to decide whether to keep returning the wrapper after detach.
     */
    private void initializeComponentContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked locking on a volatile field builds the manager at most once, even when
     * several threads ask at the same time.
     */
    public final FragmentComponentManager componentManager() {
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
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
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null when detached unless the context fix is disabled, in which case the wrapper
        // made at attach is returned.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The injected flag keeps the second attach callback from injecting again. The cast assumes
     * this instance is a My360TermsFragment.
     */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((TermsFragmentInjector) generatedComponent()).inject((My360TermsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into the wrapped context so inflated views see the fragment's
        // component.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = this.contextWrapper;
        // Rejects reattaching to a different activity while a wrapper from an earlier attach is
        // still held.
        Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
