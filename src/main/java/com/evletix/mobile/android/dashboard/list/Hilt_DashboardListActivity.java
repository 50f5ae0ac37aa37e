/*
 * Base activity that wires Hilt injection into DashboardListActivity. The constructor registers a
 * listener so that inject runs once a context exists. inject then casts the component, built
 * lazily and only once by componentManager, to DashboardListActivityInjector. That component
 * manager also provides the saved-state holder, fetched after super.onCreate and released after
 * super.onDestroy. ViewModels are created through Hilt's activity factory.
 */
package com.evletix.mobile.android.dashboard.list;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_DashboardListActivity extends com.evletix.mobileframework.android.SbgActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Volatile so the first, lock-free null check in componentManager sees a fully built manager
     * published by another thread.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerInstance;
    private final Object componentLock = new Object();
    /**
     * Plain flag checked and set by inject; it is set before injectActivity, so a failing
     * injection is not retried.
     */
    private boolean injected = false;

    Hilt_DashboardListActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // No context exists during construction, so injection is deferred until this callback
        // fires.
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(android.content.Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Only an invalid holder receives the default creation extras; an already valid holder
            // is left as it is.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Lazily creates the component manager, double-checked under the component lock.
     */
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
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
     * Called by componentManager only while the cached manager is null and the lock is held, so it
     * runs at most once from there.
     */
    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory in Hilt's activity factory so that ViewModels can be
        // constructed with injected dependencies.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The concrete instance must be a DashboardListActivity, or the cast throws
     * ClassCastException; any repeat call returns without effect.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((DashboardListActivityInjector) generatedComponent()).injectActivity(
                    ((DashboardListActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must follow super.onCreate. The holder is assigned only when getApplication() is a
        // dagger.hilt.internal.GeneratedComponentManager. Otherwise it stays null, which onDestroy guards against.
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
