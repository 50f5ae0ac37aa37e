/*
 * Base of MoreMenuFragment that wraps the fragment's context in a Hilt component context, builds
 * the FragmentComponentManager once and injects the fragment on attach. Both onAttach overloads
 * set up the context first and then call inject, which runs only once. getContext and
 * onGetLayoutInflater hand out the wrapped context, so views and lookups see the component.
 */
package com.evletix.wealth.my360.moremenu;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.evletix.mobileframework.compose.ComposeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Builds the dependency component and injects it into MoreMenuFragment.
 */
public abstract class Hilt_MoreMenuFragment extends ComposeFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    private boolean hasHiltFlag;
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManagerInstance;
    private final Object componentLock = new Object();
    private boolean injected = false;

    @Override
    public Context getContext() {
        // Before attach, super.getContext() is null; unless the flag is set, null is returned
        // instead of a wrapper.
        if (super.getContext() == null && !hasHiltFlag) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once, together with the wrapper; when true, getContext keeps returning the
            // cached wrapper even after super.getContext() becomes null.
            hasHiltFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the unlocked read skip the lock once the
        // manager is set, and the second check inside the lock stops two threads from each
        // creating a manager.
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // Both onAttach overloads call this, so the flag keeps the fragment from being injected
        // twice.
        if (!injected) {
            injected = true;
            ((MoreMenuFragmentInjector) generatedComponent())
                    .injectMoreMenuFragment((MoreMenuFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater over the component context so that views inflated for this fragment
        // can reach its dependencies.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Check if a different base activity is already attached
        ContextWrapper wrapper = componentContext;
        // A wrapper from an earlier attach must belong to this same activity; attaching to a
        // different one throws IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
