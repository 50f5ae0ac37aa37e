/*
 * Base class for PingSignInActivity that wires it into Hilt. It lazily creates one
 * ActivityComponentManager and injects the activity through PingSignInActivityInjector once a
 * context is available. It also wraps the default ViewModel factory. It prepares the saved-state
 * holder in onCreate and clears it in onDestroy.
 */
package com.evletix.mobileframework.android.ping.ui.signin;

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

public abstract class SignInHiltActivity extends SbgActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked locking in componentManager() publishes a fully built manager
     * to other threads.
     */
    private volatile ActivityComponentManager cachedComponentManager;

    private final Object componentLock = new Object();

    private SavedStateHandleHolder savedStateHolder;

    private boolean injected = false;

    private void _initHiltInternal() {
        // The listener fires when the activity dispatches context availability, which androidx
        // ComponentActivity does at the start of its onCreate, so injection precedes subclass
        // onCreate code.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // Only a Hilt-generated application provides the holder; otherwise savedStateHolder stays
        // null and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder has no creation extras yet, so it is seeded with this activity's
            // defaults.
            if (savedStateHolder.isInvalid()) {
                savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    SignInHiltActivity() {
        super();
        _initHiltInternal();
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the unsynchronized check avoids locking after the first call,
        // and the second check stops two racing threads from both creating a manager.
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }

        return cachedComponentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the superclass factory, which remains the delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // The flag makes repeated context callbacks inject only once; the casts require the
        // component to implement PingSignInActivityInjector and this instance to be a
        // PingSignInActivity.
        if (!injected) {
            injected = true;
            ((PingSignInActivityInjector) generatedComponent()).injectPingSignInActivity((PingSignInActivity) UnsafeCasts.unsafeCast(this));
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
