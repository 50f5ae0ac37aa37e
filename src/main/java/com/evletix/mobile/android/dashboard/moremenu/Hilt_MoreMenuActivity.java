/*
 * Base activity that injects MoreMenuActivity from a Hilt activity component and manages the
 * SavedStateHandleHolder used for its ViewModels. Injection is triggered by a context-available
 * listener registered in the constructor, so it runs when the activity receives its context, ahead
 * of the holder setup in onCreate; the injected flag keeps it to once. onCreate then, if the
 * application is a Hilt component manager, takes the holder from the lazily built
 * ActivityComponentManager and gives it the default creation extras, and onDestroy clears it.
 */
package com.evletix.mobile.android.dashboard.moremenu;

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

// Hilt base class that injects MoreMenuActivity
public abstract class Hilt_MoreMenuActivity extends SbgActivity implements GeneratedComponentManagerHolder {
    /**
     * Stays null when the application is not a GeneratedComponentManager, which is why onDestroy
     * checks it.
     */
    private SavedStateHandleHolder savedStateHolder;

    // Lazy-initialized in componentManager()
    private volatile ActivityComponentManager componentManagerCache;

    // Only accessed in componentManager()
    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    /* package */ Hilt_MoreMenuActivity() {
        super();

        // The listener is registered in the constructor so that it exists before the framework
        // reports the context.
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
        // Holder setup is skipped entirely for an application that is not a Hilt component
        // manager.
        if ((getApplication() instanceof GeneratedComponentManager)) {
            savedStateHolder = componentManager().getSavedStateHandleHolder();
            // Extras are supplied only when the holder reports itself invalid; otherwise its
            // existing state is kept.
            if (savedStateHolder.isInvalid()) {
                savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking with a volatile field, so the manager is created once even if
        // several threads ask at the same time.
        if (componentManagerCache == null) {
            synchronized (componentManagerLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = createComponentManager();
                }
            }
        }
        return componentManagerCache;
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
        // Wraps the default factory so ViewModels requested from this activity can be created
        // through Hilt.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before the injection call, so a failed injection is not retried on a
            // later call.
            injected = true;
            ((MoreMenuActivityComponent)
                    generatedComponent()).injectMoreMenuActivity(
                    (MoreMenuActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, by which point the context listener has already injected the
        // fields.
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when holder setup was skipped in onCreate.
        if (savedStateHolder != null) {
            savedStateHolder.clear();
        }
    }
}
