/*
 * Base class for ProductDetailFragment that sets up Hilt injection. Both onAttach overloads wrap
 * the host context once and inject through the generated component cast to
 * ProductDetailFragmentInjector. getContext and the layout inflater hand out Hilt-wrapped
 * contexts. The component manager is created at most once under a lock. The Activity overload
 * rejects a second attach to a different activity.
 */
package com.evletix.wealth.my360.investmentdetail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.evletix.wealth.my360.base.view.fragment.OverviewComponentBaseFragment;
import com.evletix.wealth.my360.base.viewmodel.Loadable;
import com.evletix.wealth.my360.base.viewmodel.Refreshable;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProductDetailFragment<T extends Refreshable & Loadable> extends OverviewComponentBaseFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Hilt wrapper around the host context, created once on the first attach and returned by
     * getContext.
     */
    private ContextWrapper contextWrapper;
    /**
     * Read from FragmentGetContextFix; when it is true, getContext returns the wrapper even after
     * super.getContext becomes null.
     */
    private boolean contextReady;
    private volatile FragmentComponentManager componentManagerInstance;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    private void initializeComponentContext() {
        // The null check makes repeated calls from both onAttach overloads and getContext build
        // the wrapper only once.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        if (componentManagerInstance == null) {
            synchronized(componentManagerLock) {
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
    public Context getContext() {
        // Before attach, and after detach unless contextReady, there is no host context, so null
        // is returned instead of building a wrapper.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // Both onAttach overloads run on one attach, so this flag keeps the second call from
        // injecting again.
        if (!injected) {
            injected = true;
            ((ProductDetailFragmentInjector)generatedComponent()).injectFragment((ProductDetailFragment)UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a Hilt context so views inflated by this fragment can be
        // injected.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        boolean sameActivity = true;
        // A wrapper from an earlier attach that points at another activity means the fragment was
        // retained and reattached, which fails the check below.
        if (wrapper != null && FragmentComponentManager.findActivity(this.contextWrapper) != activity) {
            sameActivity = false;
        }

        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }
}
