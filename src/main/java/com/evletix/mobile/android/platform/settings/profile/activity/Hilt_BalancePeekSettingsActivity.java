/*
 * Injects BalancePeekSettingsActivity through Hilt as soon as its context becomes available, which
 * happens during super.onCreate. The component manager is created lazily and is used both by
 * generatedComponent() and by the saved-state holder. onCreate binds that holder after
 * super.onCreate, and onDestroy clears it after super.onDestroy.
 */
package com.evletix.mobile.android.platform.settings.profile.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.evletix.mobileframework.android.SbgActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base that creates the activity component and injects {@link BalancePeekSettingsActivity}.
 */
public abstract class Hilt_BalancePeekSettingsActivity extends SbgActivity implements GeneratedComponentManagerHolder {
    /**
     * This is volatile so that the double-checked null test in componentManager() sees a fully
     * built manager from any thread; componentManagerLock guards the creation itself.
     */
    private volatile ActivityComponentManager componentManagerInstance;
    private final Object componentManagerLock = new Object();

    private SavedStateHandleHolder savedStateHandleHolder;

    Hilt_BalancePeekSettingsActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered in the constructor so that injection runs once the activity has a context.
        // ComponentActivity signals this inside its onCreate, before subclass fields are used.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // When the application is not a Hilt component holder, the method returns early and
        // savedStateHandleHolder stays null, which onDestroy allows for.
        if (!(getApplication() instanceof GeneratedComponentManager)) {
            return;
        }
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        // Gives the holder this activity's view model creation extras only when its current ones
        // are invalid.
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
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

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @NonNull
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private boolean injected = false;

    protected void inject() {
        // The flag makes the context listener, and any later call, inject at most once per
        // instance.
        if (!injected) {
            injected = true;
            ((BalancePeekSettingsActivityInjector) generatedComponent()).injectBalancePeekSettingsActivity((BalancePeekSettingsActivity
                    ) UnsafeCasts.unsafeCast(this));
        }
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory creates the Hilt view models and falls back to the default factory for
        // all others.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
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
