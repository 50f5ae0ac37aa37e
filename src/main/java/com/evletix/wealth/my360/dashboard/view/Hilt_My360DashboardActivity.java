/*
 * Connects the dashboard activity to Hilt. Each constructor registers a context-available
 * listener, which injects the activity once through ActivityInjector. The component comes from an
 * ActivityComponentManager that is created lazily under a lock. After onCreate, the activity takes
 * the manager's SavedStateHandleHolder, gives it the default creation extras when it is invalid,
 * and clears it on destroy. View models come from Hilt's activity factory, which wraps the default
 * factory.
 */
package com.evletix.wealth.my360.dashboard.view;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.evletix.mobileframework.android.SbgActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_My360DashboardActivity extends SbgActivity implements GeneratedComponentManagerHolder {

    /**
     * Volatile for the lock-free first check in componentManager().
     */
    private volatile ActivityComponentManager activityComponentManager;
    private final Object componentLock = new Object();

    /**
     * Makes inject() run the injection only once, however often the listener fires.
     */
    private boolean injected = false;

    /**
     * Both constructors register the listener, so injection has run once the context is available
     * and before onCreate returns.
     */
    Hilt_My360DashboardActivity() {
        super();
        _initHiltInternal();
    }

    Hilt_My360DashboardActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_My360DashboardActivity.this.inject();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the application is not a GeneratedComponentManager, because
        // initSavedStateHandleHolder then never assigns it.
        if (savedStateHolder != null) {
            savedStateHolder.clear();
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the default factory to Hilt's activity factory, so view models for this activity
        // go through Hilt.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private void initSavedStateHandleHolder() {
        // Without an application of this type, no holder is fetched and savedStateHolder stays
        // null.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder receives this activity's default creation extras; a valid holder
            // is left unchanged.
            if (savedStateHolder.isInvalid()) {
                savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    private SavedStateHandleHolder savedStateHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, by which point injection has already run.
        initSavedStateHandleHolder();
    }


    public final ActivityComponentManager componentManager() {
        // The lock is taken only while no manager exists; the inner check stops two threads from
        // each creating one.
        if (activityComponentManager == null) {
            synchronized (componentLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = createComponentManager();
                }
            }
        }
        return activityComponentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void inject() {
        // The flag is set before the call, so a repeated listener callback cannot inject twice.
        if (!injected) {
            injected = true;
            ((ActivityInjector) generatedComponent()).injectActivity(UnsafeCasts.<My360DashboardActivity>unsafeCast(this));
        }
    }
}
