/*
 * Gives a fragment its own Hilt component and injects the fragment's fields once it is attached.
 * The context and the layout inflater are wrapped so that lookups made through them reach the
 * fragment's component. componentManager() creates the FragmentComponentManager lazily, and
 * generatedComponent() returns that manager's component. inject() casts the component to
 * SbgLoginFormFragmentInjector and injects this instance as an SbgLoginFormFragment, so the
 * concrete subclass must be an SbgLoginFormFragment. View model factory requests are routed
 * through Hilt's default fragment factory.
 */
package com.evletix.wealth.my360.products.standardbankgroup.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.evletix.wealth.my360.base.view.fragment.BaseDetailFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

abstract class HiltLoginBaseFragment extends BaseDetailFragment implements GeneratedComponentManagerHolder {
    /**
     * Wrapper around the host context, created once and then reused. It stays null until the first
     * attach, or the first getContext call, that initializes it.
     */
    private ContextWrapper componentContext;

    /**
     * When true, getContext keeps returning the cached wrapper even after super.getContext() has
     * become null. The value is read from FragmentGetContextFix at the first initialization.
     */
    private boolean contextFlag;

    /**
     * Declared volatile so the double-checked locking in componentManager() publishes a fully
     * constructed manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Both onAttach overloads call inject(), and one attach can reach both, so this flag limits
     * member injection to a single run.
     */
    private boolean injected = false;

    @Override
    @CallSuper
    public Context getContext() {
        // Returns null only when there is no base context and the fix flag is off. Otherwise it
        // returns the cached wrapper, which with the flag on survives detachment.
        if (super.getContext() == null && !contextFlag) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    private void initializeComponentContext() {
        // The wrapper and the flag are computed only once, from the first context seen. This is
        // why onAttach(Activity) compares a later attach against the cached wrapper.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            // The first null check skips the lock once the manager exists. The second check,
            // inside the lock, stops two racing threads from each creating a manager.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the ComponentManager that manages the component.
     */
    protected FragmentComponentManager createComponentManager() {
        // Called at most once per fragment, under componentLock, from componentManager().
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned so that views inflated for this fragment see a context wrapper
        // tied to the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Context context) {
        // The superclass runs first so the base context exists before initializeComponentContext
        // reads super.getContext().
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before initialization. On a first attach it is null and the check passes. On a
        // later attach, the activity behind it must be the new activity, otherwise checkState
        // throws IllegalStateException.
        ContextWrapper wrappedActivity = componentContext;
        Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before injecting, so an injection that throws is not retried on a
            // later attach.
            injected = true;
            SbgLoginFormFragmentInjector injector = (SbgLoginFormFragmentInjector) generatedComponent();
            SbgLoginFormFragment fragment = UnsafeCasts.unsafeCast(this);
            injector.inject(fragment);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the delegate for Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
