/*
 * Adds Hilt dependency injection to AccountVerificationFragment. On attach it wraps the host
 * context once, creates a FragmentComponentManager on first use, and casts that manager's
 * component to FragmentInjector to inject the fragment a single time. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so lookups and inflated views see the Hilt
 * component. The default ViewModel factory is routed through Hilt's DefaultViewModelFactories.
 * Because contextWrapper and injected persist after the first attach, re-attaching to a different
 * activity fails the state check in onAttach(Activity).
 */
package com.evletix.wealth.my360.userverification.view.fragment;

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

public abstract class Hilt_AccountVerificationFragment extends SbgFragment implements GeneratedComponentManagerHolder {
    /**
     * Built once by initializeComponentContext and reused for the rest of the fragment's life.
     */
    private ContextWrapper contextWrapper;
    /**
     * Set from isFragmentGetContextFixDisabled when the wrapper is built; getContext reads it to
     * decide whether to return null before attach.
     */
    private boolean flagEnabled;

    /**
     * Volatile so that a manager assigned inside the lock is fully visible to the unlocked first
     * check in componentManager.
     */
    private volatile FragmentComponentManager manager;
    private final Object componentLock = new Object();
    /**
     * Both onAttach overloads call inject, and this flag keeps injection to a single run.
     */
    private boolean injected = false;

    private void initializeComponentContext() {
        // Only the first call builds a wrapper, so later attaches keep the context captured on
        // first attach.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            flagEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the common path reads without locking, and the second check
        // inside the lock ensures only one manager is created.
        if (manager == null) {
            synchronized (componentLock) {
                if (manager == null) {
                    manager = createComponentManager();
                }
            }
        }
        return manager;
    }

    /**
     * Subclasses may override this to supply a different manager; it runs at most once per
     * fragment.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach, super.getContext() is null, so this returns null unless flagEnabled is
        // true, instead of wrapping a null context.
        if (super.getContext() == null && !flagEnabled) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is given the framework's default factory as its fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before the component call, so a reentrant or second call does not
            // inject again.
            injected = true;
            ((FragmentInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach must run first so that super.getContext() is non-null when the wrapper is
        // built, and injection happens only after the wrapper exists.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone is bound to a wrapper around the inflater, so views inflated by this fragment
        // resolve through the Hilt component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The check passes on first attach, when no wrapper exists yet. Later it passes only if
        // the wrapper's activity is this same activity; otherwise it throws with the given
        // message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");

        initializeComponentContext();
        inject();
    }
}
