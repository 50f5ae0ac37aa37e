/*
 * Wires Dagger Hilt injection into HelpActivity, which extends ContactBaseActivity. The
 * constructor adds a context-available listener whose only job is to call inject(). inject() takes
 * the component from a lazily built ActivityComponentManager, casts it to HelpActivityInjector and
 * injects this activity once. onCreate takes the saved state handle holder when the application
 * implements GeneratedComponentManager, and onDestroy clears it when it was set. The view model
 * factory is a Hilt activity factory layered over the superclass one.
 */
package com.evletix.wealth.my360.contactus.view;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HelpActivity extends ContactBaseActivity implements GeneratedComponentManagerHolder {

    /**
     * Declared volatile so the unlocked read in componentManager never observes a partly
     * constructed manager.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager cachedComponentManager;

    private SavedStateHandleHolder savedStateHolder;

    /**
     * A private lock used only while the component manager is created.
     */
    private final Object componentManagerLock = new Object();

    /**
     * Once true, inject() returns without calling the injector again.
     */
    private boolean injected = false;

    Hilt_HelpActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // The listener calls inject() only when the activity has a Context, not while the
        // constructor runs.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }


    // Passes the view model creation extras to the saved state holder while it is still unset.
    private void initSavedStateHandleHolder() {
        // Applications that are not a GeneratedComponentManager skip this and leave
        // savedStateHolder null, which onDestroy allows for.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHolder = componentManager().getSavedStateHandleHolder();
            if (savedStateHolder.isInvalid()) {
                savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }


    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // Double-checked locking: once created, the manager is returned without synchronizing, and
        // the locked second check stops a duplicate being built.
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    /**
     * Invoked at most once per instance by componentManager; overriding it changes the manager
     * that gets cached.
     */
    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        // inject() casts the component returned here to HelpActivityInjector.
        return componentManager().generatedComponent();
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the factory from super, which it keeps as its delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

 
    protected void inject() {
        if (!injected) {
            // The flag is raised before the injector call, so a re-entrant call or a later retry
            // after a thrown exception does nothing.
            injected = true;
            ((HelpActivityInjector) generatedComponent()).inject((HelpActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only after super.onCreate returns, so the holder is read once the superclass has
        // finished creating the activity.
        initSavedStateHandleHolder();
    }

    @Override protected void onDestroy() {
                super.onDestroy();
        // The holder stays null when onCreate never assigned it, for example when the application
        // does not implement GeneratedComponentManager.
        if (savedStateHolder != null) {
            savedStateHolder.clear();
        }
    }

}
