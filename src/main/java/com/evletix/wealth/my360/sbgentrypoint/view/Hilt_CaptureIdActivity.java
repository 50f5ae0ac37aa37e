/*
 * Hooks CaptureIdActivity into Hilt dependency injection. The constructor registers a
 * context-available listener that calls inject(). inject() casts the lazily built activity
 * component to CaptureIdActivityInjector and passes this activity to it, at most once per
 * instance. onCreate then attaches the component manager's saved-state handle holder, and
 * onDestroy clears it, while ViewModel creation goes through Hilt's activity factory. The
 * component manager and the injected flag are the state these methods share.
 */
package com.evletix.wealth.my360.sbgentrypoint.view;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.evletix.mobileframework.android.SbgActivity;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CaptureIdActivity extends SbgActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked read in componentManager sees a fully built manager once
     * another thread has published it.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager cachedComponentManager;
    private final Object componentManagerLock;
    private SavedStateHandleHolder savedStateHolder;
    /**
     * Set before the injector runs, so a second inject() call from the listener or from a subclass
     * does nothing.
     */
    private boolean injected;

    Hilt_CaptureIdActivity() {
        componentManagerLock = new Object();
        injected = false;
        // Registering in the constructor lets injection run as soon as AndroidX reports a context
        // for this activity.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_CaptureIdActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // Unless the application is a GeneratedComponentManager, savedStateHolder stays null and onDestroy skips it.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder is given this activity's default ViewModel creation extras; a
            // valid one keeps its own.
            if (savedStateHolder.isInvalid()) {
                savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Double-checked locking: the first caller creates the manager under componentManagerLock, and
     * later calls return the cached one without locking.
     */
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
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
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            CaptureIdActivityInjector injector = (CaptureIdActivityInjector) generatedComponent();
            CaptureIdActivity activity = (CaptureIdActivity) UnsafeCasts.unsafeCast(this);
            injector.inject(activity);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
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
