/*
 * Base activity that injects ShortcutActivity's dependencies through a lazily built
 * ActivityComponentManager. The constructor registers a context-available listener, so injection
 * happens when the activity first gets its context. onCreate then attaches the saved-state holder,
 * and onDestroy clears it. The injected flag limits injection to a single pass.
 */
package com.evletix.mobile.android.dashboard.appshortcuts;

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

/**
 * Hilt-generated base class for {@link ShortcutActivity}.
 * <p>
 * Provides component lifecycle management and injection for the ShortcutActivity.
 */
public abstract class Hilt_ShortcutActivity extends SbgActivity implements GeneratedComponentManagerHolder {

    /**
     * This lock object guards the first creation of componentManagerInstance.
     */
    private final Object lock = new Object();
    /**
     * This field is volatile so the unlocked read in componentManager sees a fully built manager
     * from any thread.
     */
    private volatile ActivityComponentManager componentManagerInstance;
    private boolean injected = false;

    private SavedStateHandleHolder savedStateHandleHolder;

    Hilt_ShortcutActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection waits for this callback, which ComponentActivity fires during onCreate, so the
        // component is only requested once the activity is attached.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // The holder is only used when the application hosts a generated component; otherwise it
        // stays null and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder is given the default view-model creation extras.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager componentManager() {
        // This is double-checked locking: the unlocked check avoids synchronizing on every call
        // once the manager exists, and the locked check stops two threads from each creating one.
        if (componentManagerInstance == null) {
            synchronized (lock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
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
        // The default factory is wrapped so that view models for this activity come from the
        // generated component.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // If the callback fires again, the flag stops a second injection.
        if (!injected) {
            injected = true;
            ((ShortcutComponent) generatedComponent()).inject(((ShortcutActivity) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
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
