/*
 * Hooks My360CaptureIdFragment into Hilt dependency injection. Either onAttach overload first
 * builds a context wrapper around the host context, then injects once by casting the lazily built
 * fragment component to My360CaptureIdFragmentInjector. getContext hands out that wrapper instead
 * of the raw host context, and the layout inflater is cloned onto a wrapper too. contextWrapper,
 * contextWrapperDisabled and injected are each set once and never reset, so a reattached fragment
 * reuses the first wrapper.
 */
package com.evletix.wealth.my360.sbgentrypoint.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_My360CaptureIdFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile for the double-checked locking in componentManager, where the first caller builds
     * the manager under componentManagerLock.
     */
    private volatile FragmentComponentManager cachedComponentManager;
    private final Object componentManagerLock;
    private ContextWrapper contextWrapper;
    /**
     * When true, getContext returns the wrapper even while super.getContext() is null.
     */
    private boolean contextWrapperDisabled;
    private boolean injected;

    Hilt_My360CaptureIdFragment() {
        componentManagerLock = new Object();
        injected = false;
    }

    private void initializeComponentContext() {
        // Only the first call builds the wrapper and reads the flag; both stay fixed for this
        // instance afterwards.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextWrapperDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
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
        // With no host context and the flag false, this returns null as Fragment.getContext does;
        // otherwise it returns the wrapper, building it on first use.
        if (super.getContext() == null && !contextWrapperDisabled) {
            return null;
        } else {
            initializeComponentContext();
            return contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // Set before the injector runs, so the other onAttach overload, or any repeat attach, does
        // not inject again.
        if (!injected) {
            injected = true;
            My360CaptureIdFragmentInjector injector = (My360CaptureIdFragmentInjector) generatedComponent();
            My360CaptureIdFragment fragment = (My360CaptureIdFragment) UnsafeCasts.unsafeCast(this);
            injector.inject(fragment);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is set up only after super.onAttach, so super.getContext() returns the host
        // context being wrapped.
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment receive the context from FragmentComponentManager.createContextWrapper instead of the host's.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        // When both overloads run for one attach, the injected flag and the null check in
        // initializeComponentContext keep the second run from repeating work.
        super.onAttach(activity);
        // A wrapper from an earlier attach must belong to the same activity
        ContextWrapper currentWrapper = contextWrapper;
        Preconditions.checkState(currentWrapper == null || FragmentComponentManager.findActivity(currentWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
