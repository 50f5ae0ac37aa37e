/*
 * Base dialog fragment that injects TermsDialog's dependencies and supplies a component-aware
 * context. On attach it wraps the host context once in baseContext and then injects. getContext
 * hands out that wrapper, and onGetLayoutInflater gives the inflater a wrapper of its own tied to
 * this fragment. componentManager lazily builds the FragmentComponentManager used by inject and
 * generatedComponent. The injected flag keeps injection to a single run across both onAttach
 * overloads.
 */
package com.evletix.wealth.my360.consent.termsandconditions.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TermsDialog extends DialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Read from FragmentGetContextFix when the wrapper is first built. It decides whether
     * getContext still returns the wrapper after the host context is gone.
     */
    private boolean disableContextRetrieval;
    private volatile FragmentComponentManager componentManagerInstance;

    private ContextWrapper baseContext;
    private final Object lock = new Object();
    private boolean injected = false;

    Hilt_TermsDialog() {}

    private void initializeComponentContext() {
        // Runs once: later calls keep the first wrapper and flag, which onAttach(Activity) relies
        // on to detect a different activity.
        if (baseContext == null) {
            baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableContextRetrieval = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking over the volatile field, so only one manager is ever created.
        if (componentManagerInstance == null) {
            synchronized (lock) {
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

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Returns null while the fragment has no host context, unless the flag is set. Otherwise
        // it returns the wrapper, building it first if needed.
        if (super.getContext() == null && !disableContextRetrieval) {
            return null;
        }
        initializeComponentContext();
        return this.baseContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!this.injected) {
            // The cast requires this object to be a TermsDialog.
            this.injected = true;
            ((TermsDialogInjector) generatedComponent()).injectTermsDialog((TermsDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater gives views inflated from it a context wrapper tied to this
        // fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Reads the wrapper from an earlier attach; initializeComponentContext does not rebuild it
        // afterwards.
        ContextWrapper contextWrapper = this.baseContext;
        boolean sameContext = true;
        // A re-attach fails the check only when a wrapper already exists and FragmentComponentManager.findActivity of it differs
        // from the new activity. The message states that Hilt fragments must not be retained.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameContext = false;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
