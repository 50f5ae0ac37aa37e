/*
 * Hilt support for SettingsFragment. When the fragment attaches, it wraps the fragment's context
 * in a Hilt context wrapper, lazily creates a FragmentComponentManager, and injects the fragment
 * once through SettingsFragmentInjector. getContext and the layout inflater both hand out wrapped
 * contexts, so views and lookups made through them can reach the fragment's component. The wrapper
 * is created once and kept. Attaching to a different activity later fails a state check.
 */
package com.evletix.mobile.android.platform.settings.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class SettingsHiltFragment extends SettingsBaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Created on first attach or first getContext while attached, then kept for the fragment's
     * lifetime.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManagerInstance;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    /**
     * When true, getContext keeps returning the stored wrapper even while the fragment has no
     * context of its own.
     */
    private boolean hiltContextFlag;

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(
                    super.getContext(),
                    this
            );
            hiltContextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        if (componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInstance == null) {
                    // The second null check inside the lock stops two threads from both creating a
                    // manager.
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
    public Context getContext() {
        // Worked case: a detached fragment with the flag false returns null, as a plain fragment
        // would. With the flag true it returns the wrapper kept from the earlier attach.
        if (super.getContext() == null && !hiltContextFlag) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            // The flag keeps injection to one call, though both onAttach overloads reach here.
            injected = true;
            ((SettingsFragmentInjector) generatedComponent()).injectFragment((SettingsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // When hosted by an activity, the framework's onAttach(Context) also calls
        // onAttach(Activity), so this path and the one below both run.
        inject();
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context that wraps the inflater's own context together with this
        // fragment, so they can reach the fragment component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    /**
     * {@inheritDoc}
     * <p>
     * Fails when the fragment is attached again to a different activity, since Hilt fragments
     * must not be retained.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // On a first attach componentContext is null and the check passes. On a later attach, the
        // wrapper's activity must be this same activity, or the check throws with this message.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        inject();
    }
}
