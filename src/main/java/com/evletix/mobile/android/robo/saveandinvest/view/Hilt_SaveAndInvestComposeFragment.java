/*
 * Connects a ComposeFragment to a Hilt component. On attach it wraps the host context once and has
 * the component inject the SaveAndInvestComposeFragment subclass through
 * SaveAndInvestComposeFragmentInjector. The component manager is created lazily under a lock and
 * shared by all callers. getContext and the layout inflater hand out component-aware wrappers, and
 * ViewModels come from Hilt's fragment factory.
 */
package com.evletix.mobile.android.robo.saveandinvest.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.evletix.mobileframework.compose.ComposeFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SaveAndInvestComposeFragment extends ComposeFragment implements GeneratedComponentManagerHolder {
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
     * Set once by initializeComponentContext and returned by getContext from then on.
     */
    private ContextWrapper componentContext;
    /**
     * Stays false until the wrapper is built, so getContext returns null before the first attach.
     */
    private boolean getContextFallbackEnabled;
    private boolean injected = false;

    /**
     * Keeps the first wrapper and flag, which lets onAttach(Activity) compare a new activity
     * against the old one.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            getContextFallbackEnabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
     * Called only inside componentLock and only while no manager is stored, so it runs once per
     * instance.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        // Whichever thread calls first triggers creation of the manager.
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no host and the captured flag false, null is returned instead of building a wrapper
        // from a null context.
        if (super.getContext() == null && !getContextFallbackEnabled) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            // Both attach overloads reach this method, and setting the flag first means only the
            // first one injects.
            injected = true;
            ((SaveAndInvestComposeFragmentInjector) generatedComponent()).injectFragment((SaveAndInvestComposeFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Builds the wrapper before injection so injected code can already use the context.
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context that wraps the inflater together with this fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // If a wrapper exists from an earlier attach, it must resolve to this activity or
        // checkState fails.
        ContextWrapper wrapper = componentContext;
        // A previously created context must belong to the same activity
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
