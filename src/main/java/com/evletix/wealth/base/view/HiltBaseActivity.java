/*
 * Gives the bottom-navigation activity hierarchy a Hilt activity component and performs member
 * injection at most once. The constructor registers a context-available listener that calls
 * inject(). A subclass may call inject() earlier, and the injected flag turns the later call into
 * a no-op. componentManager() lazily creates a single ActivityComponentManager that
 * generatedComponent(), injection and the saved-state holder all share. onCreate wires the
 * SavedStateHandleHolder after the superclass has created, and onDestroy clears it.
 */
package com.evletix.wealth.base.view;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.evletix.wealth.dashboard.BottomNavigationActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects the activity by the time a context is available, before subclass onCreate code runs
 * past super.onCreate (MasterDetailActivity.onCreate injects earlier, before super.onCreate).
 */
abstract class HiltBaseActivity extends BottomNavigationActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unsynchronized first null check in componentManager() sees a fully
     * built manager created by another thread.
     */
    private volatile ActivityComponentManager componentManagerInstance;
    private final Object componentManagerLock = new Object();
    private SavedStateHandleHolder savedStateHandleHolder;
    private boolean injected = false;

    HiltBaseActivity() {
        // Registered in the constructor so the first context-available callback triggers
        // injection, unless onCreate has injected already.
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
        // Skipped when the application does not expose a component manager, which leaves the
        // holder null; onDestroy checks for that.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Creation extras are supplied only when the holder reports itself invalid.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager componentManager() {
        if (componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    /**
     * Overridable hook. componentManager() calls it at most once per activity, while holding the
     * lock.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory in Hilt's activity factory, which ViewModelProvider(this)
        // lookups in subclasses then use.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            // Set before the injector runs, so a later call skips injection even if this one
            // throws.
            injected = true;
            MasterDetailActivityInjector injector = ((MasterDetailActivityInjector) generatedComponent());
            // The explicit cast to MasterDetailActivity throws ClassCastException for any subclass
            // that is not one.
            injector.injectActivity((MasterDetailActivity) UnsafeCasts.unsafeCast(this));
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
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
