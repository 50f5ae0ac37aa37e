/*
 * Base dialog fragment that gives SurveyConfirmDialog a Hilt component and fills its fields on
 * attach. Either onAttach overload wraps the host context once in a component-aware ContextWrapper
 * and then runs inject(), which asks the fragment's component to inject the dialog. The component
 * comes from a FragmentComponentManager that is created lazily under a lock. getContext,
 * onGetLayoutInflater and the default ViewModel factory all go through that same wrapper or
 * component, so views and view models see injected bindings.
 */
package com.evletix.mobileframework.android.survey;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class HiltInjectedDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {

    private ContextWrapper componentContext;
    /**
     * Holds the host's FragmentGetContextFix.isFragmentGetContextFixDisabled answer, which
     * getContext checks once the base context is null.
     */
    private boolean contextEnabled;

    /**
     * Volatile so that the unlocked first check in componentManager sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManagerInstance;
    private final Object componentLock = new Object();
    private boolean injected = false;

    // Wraps the fragment's context once so that injection uses the component context.
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the second check inside the lock stops a thread that waited on
        // the lock from replacing a manager already created.
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    /**
     * Creates a new component manager {@link FragmentComponentManager}.
     */
    protected FragmentComponentManager createComponentManager() {
        // Overridable hook; componentManager calls it at most once per fragment.
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // Before attach or after detach the base context is null; null is then returned unless
        // contextEnabled is true, in which case the wrapper is still handed out.
        if (super.getContext() == null && !contextEnabled) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before injecting, so when both onAttach overloads run, or attach
            // repeats, injection happens once.
            injected = true;
            ((SurveyDialogComponent) generatedComponent())
                    .injectSurveyConfirmDialog((SurveyConfirmDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    // This guarantees that user who wants to get the LayoutInflater for
    // this fragment will get the wrapped context.
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A wrapper left from an earlier attach must have been built for this same activity, or
        // the state check fails; a first attach passes because the wrapper is still null.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        initializeComponentContext();
        inject();
    }
}
