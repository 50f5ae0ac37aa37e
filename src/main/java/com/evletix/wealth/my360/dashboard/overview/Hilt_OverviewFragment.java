/*
 * Lets Hilt inject an overview fragment. On attach, the host context is wrapped in a
 * component-aware ContextWrapper, and a single FragmentComponentManager is created lazily under a
 * lock. The fragment is then injected through OverviewFragmentInjector at most once. getContext
 * returns that wrapper instead of the raw host context. Layout inflaters and the ViewModel factory
 * are also routed through Hilt, so views and view models see the same component. Each onAttach
 * overload creates the wrapper before injecting.
 */
package com.evletix.wealth.my360.dashboard.overview;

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
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OverviewFragment extends SbgFragment implements GeneratedComponentManagerHolder {

    /**
     * Volatile so that the unlocked null check in componentManager() sees a manager that another
     * thread has fully published.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Created on the first attach and reused afterwards; getContext hands this out instead of the
     * host context.
     */
    private ContextWrapper contextWrapper;
    /**
     * Set before the injector call, so a second inject() does nothing. This matters because
     * super.onAttach(Context) can itself call the onAttach(Activity) overload, which injects too.
     */
    private boolean injected = false;
    private boolean getContextFixEnabled;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no host context, null is returned unless getContextFixEnabled is set; otherwise the
        // wrapper is returned, created if needed.
        if (super.getContext() == null && !getContextFixEnabled) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Reattaching is allowed only to the activity the existing wrapper belongs to; a different
        // activity makes checkState throw.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper must exist before inject(), because injection may read this fragment's
        // context.
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this fragment get a context tied to the fragment's component rather
        // than the bare host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    private void initializeComponentContext() {
        // Runs only on the first call; later attaches keep the first wrapper, which the check in
        // onAttach(Activity) ties to the same activity.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            getContextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        // The lock is taken only while no manager exists; the inner check stops two threads from
        // each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((OverviewFragmentInjector) generatedComponent()).injectOverviewFragment(UnsafeCasts.<OverviewFragment>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the default factory to Hilt's fragment factory, so view models for this fragment
        // go through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
