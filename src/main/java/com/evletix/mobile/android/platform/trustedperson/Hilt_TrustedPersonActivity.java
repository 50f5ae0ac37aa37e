/*
 * Injects dependencies into the trusted person activity through Dagger Hilt and ties a saved state
 * handle holder to the activity lifecycle. The constructor registers a context-available listener
 * that calls inject. inject casts the component from componentManager to
 * TrustedPersonActivityComponent and passes this activity to injectActivity. componentManager
 * builds the ActivityComponentManager lazily, at most once, locking on componentLock. onCreate
 * reads the saved state holder from that manager after super.onCreate, and onDestroy clears it
 * after super.onDestroy. View models come from the Hilt activity factory, which wraps the
 * superclass default factory.
 */
package com.evletix.mobile.android.platform.trustedperson;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.evletix.mobileframework.android.SbgActivity;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TrustedPersonActivity extends SbgActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Volatile so that a manager assigned inside the lock is visible to threads that read the
     * field in componentManager without taking the lock.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager cachedComponentManager;
    private final Object componentLock = new Object();
    private SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Makes inject a no-op after its first call on this instance, however many times the context
     * listener fires.
     */
    private boolean injected = false;

    Hilt_TrustedPersonActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_TrustedPersonActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // Skipped when the application is not a dagger.hilt.internal.GeneratedComponentManager. The holder then stays
        // null, and onDestroy guards against that.
        if (this.getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            // An invalid holder is given this activity's default view model creation extras before
            // anything reads it.
            if (savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                // Checked again under the lock, so two threads that both saw null still create
                // only one manager.
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = this.createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    /**
     * Called only from componentManager while componentLock is held, so an override runs at most
     * once per instance when it returns a non-null manager.
     */
    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed to getActivityFactory as the delegate it wraps.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!this.injected) {
            // Set before injectActivity runs, so the flag stays true even if injection throws, and
            // a later call will not retry.
            this.injected = true;
            ((TrustedPersonActivityComponent) this.generatedComponent()).injectActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
