/*
 * Hilt plumbing for DomiciledTabActivity. The constructor registers a listener so that injection
 * runs once the context becomes available, which happens inside the super.onCreate chain, before a
 * subclass's own onCreate code. The component manager is created lazily on first use and is shared
 * by injection, generatedComponent and the saved-state holder. onCreate prepares the saved-state
 * holder and onDestroy clears it. The default view-model factory is wrapped by Hilt's activity
 * factory.
 */
package com.evletix.wealth.my360.base.view;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.evletix.wealth.my360.base.view.activity.WealthActivity;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class HiltWealthActivity extends WealthActivity implements GeneratedComponentManagerHolder {

    /**
     * Marked volatile so that a manager fully created by one thread is visible to other threads in
     * the double-checked lazy initialisation below.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    private final Object lock = new Object();

    /**
     * Makes injection happen at most once, even if the context listener fires again.
     */
    private boolean injected = false;

    private SavedStateHandleHolder savedStateHolder;

    HiltWealthActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // Runs only when the application is itself a Hilt component manager. Otherwise
        // savedStateHolder stays null, which onDestroy checks for.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHolder = componentManager().getSavedStateHandleHolder();
            // Extras are set only when the holder reports itself invalid.
            if (savedStateHolder.isInvalid()) {
                savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // Double-checked locking: the second null check inside the lock stops two threads that
        // both saw null from creating two managers.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before injecting, so a repeated call does nothing. The casts tie
            // this base to DomiciledTabActivity: the component must implement
            // DomiciledTabActivityInjector and the instance must be a DomiciledTabActivity,
            // otherwise a ClassCastException is thrown.
            injected = true;
            ((DomiciledTabActivityInjector) generatedComponent()).injectActivity(((DomiciledTabActivity) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (savedStateHolder != null) {
            savedStateHolder.clear();
        }
    }
}
