/*
 * Connects a plain AndroidX fragment to a Hilt component. When the fragment attaches, it wraps the
 * host context once and then has the component inject the SaveAndInvestFragment subclass through
 * SaveAndInvestFragmentInjector. The component manager is created lazily and shared by every
 * caller. getContext and the layout inflater hand out component-aware wrappers, and ViewModel
 * creation goes through Hilt's fragment factory.
 */
package com.evletix.mobile.android.robo.saveandinvest;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SaveAndInvestFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Component lock.
     *
     * <p>All accesses to {@code componentManager} that might result in initialization should be
     * synchronized by {@code componentLock}, but reads are safe. This effectively makes it
     * double-checked locking for the {@code componentManager} field.
     */
    private final Object componentLock = new Object();
    // We keep a volatile variable for the component manager so that reads don't need to be
    // synchronized when the manager has already been initialized.
    private volatile FragmentComponentManager componentManager; // guarded by 'componentLock'

    /**
     * Created once by initializeComponentContext and kept for the life of the instance; getContext
     * returns it.
     */
    private ContextWrapper componentContext;
    /**
     * Read from the host context when the wrapper is built; it stays false until then, so
     * getContext returns null before the first attach.
     */
    private boolean getContextFallbackEnabled;
    /**
     * Ensures injection runs once per instance.
     */
    private boolean injected = false;

    Hilt_SaveAndInvestFragment() {
    }

    /**
     * Later calls keep the first wrapper and flag, which is why onAttach(Activity) checks that a
     * new activity matches the old one.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            getContextFallbackEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Only called inside componentLock, and only while no manager is stored, so the manager is
     * built once per instance.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        // The first call from any thread creates the manager through componentManager().
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Without a host the superclass returns null, and unless the captured flag is true this
        // method returns null too rather than building a wrapper from a null context.
        if (super.getContext() == null && !getContextFallbackEnabled) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is given the superclass factory to fall back on.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before the call; both attach overloads call inject, and the flag
            // stops the second call from injecting again.
            injected = true;
            ((SaveAndInvestFragmentInjector) generatedComponent()).injectFragment((SaveAndInvestFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built before injection, so the injected fragment already has its context.
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get a context that wraps the inflater together with the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper built during an earlier attach must resolve to this same activity, or
        // checkState fails with the message below.
        ContextWrapper wrapper = componentContext;
        // A previously created context must belong to the same activity
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
