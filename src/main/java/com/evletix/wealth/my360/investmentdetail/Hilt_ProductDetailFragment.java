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

import dagger.hilt.android.flags.a_2;
import dagger.hilt.android.internal.managers.f;
import dagger.hilt.internal.c;
import dagger.hilt.internal.d;
import dagger.hilt.internal.e;

public abstract class Hilt_ProductDetailFragment<T extends Refreshable & Loadable> extends OverviewComponentBaseFragment<T> implements c {
    private ContextWrapper contextWrapper;
    private boolean contextReady;
    private volatile f componentManagerInstance;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /**
     * The wrapper is created once; later calls keep the first one.
     */
    private void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = f.b(super.getContext(), this);
            contextReady = a_2.a(super.getContext());
        }
    }

    public final f componentManager() {
        // Double-checked locking on a volatile field creates the component manager at most once.
        if (componentManagerInstance == null) {
            synchronized(componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    protected f createComponentManager() {
        return new f(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null only while detached and the flag read at setup is false; otherwise it
        // returns the wrapper, creating it on first use.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((ProductDetailFragmentInjector)generatedComponent()).injectFragment((ProductDetailFragment)e.a(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        // Both onAttach overloads run this, and the injected flag keeps injection to a single
        // pass.
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(f.c(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Stays true when no wrapper exists yet, so the first attach always passes the check.
        boolean sameActivity = true;
        if (wrapper != null && f.d(this.contextWrapper) != activity) {
            sameActivity = false;
        }

        d.c(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }
}
