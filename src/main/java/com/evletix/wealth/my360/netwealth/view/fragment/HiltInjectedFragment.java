/*
 * Hilt-style base for the net wealth fragments. It lazily owns a FragmentComponentManager, exposes
 * that manager's generated component, and on attach wraps the fragment context and then injects
 * the fragment once through BaseFragmentInjector. getContext and onGetLayoutInflater hand out the
 * component-aware wrapper, and view models come from Hilt's factory layered over the default one.
 * A later attach to the same activity reuses the wrapper and skips injection.
 */
package com.evletix.wealth.my360.netwealth.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.evletix.wealth.my360.base.view.fragment.OverviewComponentBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class HiltInjectedFragment extends OverviewComponentBaseFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    /**
     * Volatile so the unlocked first read in componentManager() sees a fully published manager.
     */
    private volatile FragmentComponentManager componentManagerCache;

    private final Object componentLock = new Object();

    private ContextWrapper componentContext;

    private boolean hasFallbackContext;

    private boolean injected = false;

    @Override
    public Context getContext() {
        // Before attach there is no context and null is returned; after detach the stored wrapper
        // is still returned only if hasFallbackContext was set.
        if (super.getContext() == null && !hasFallbackContext) {
            return null;
        }
        this.initializeComponentContext();
        return componentContext;
    }

    private void initializeComponentContext() {
        // Built once; hasFallbackContext is captured at that moment from the attach context and
        // never updated.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasFallbackContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns the component manager associated with this instance. If the component manager does
     * not exist, it is created.
     */
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the lock is taken only while the cache is null, and the second
        // check stops two threads from each creating a manager.
        if (componentManagerCache == null) {
            synchronized (componentLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = createComponentManager();
                }
            }
        }
        return componentManagerCache;
    }

    /**
     * Creates the component manager for this fragment.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Returns the component associated with this fragment.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Wraps the default factory so that Hilt can supply the view models.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Because of this, new ViewModelProvider(this) in subclasses gets Hilt-aware view model
        // creation.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before the call, so a repeated attach is a no-op; subclasses can
            // override inject() to use another injector.
            injected = true;
            ((BaseFragmentInjector) generatedComponent()).injectFragment((NetWealthBaseFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    /**
     * Returns an inflater bound to the component context.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A second attach is accepted only when the existing wrapper resolves to the same
        // activity, and the wrapper and injection are then reused unchanged.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
