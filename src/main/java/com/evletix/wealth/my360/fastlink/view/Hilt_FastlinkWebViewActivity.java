/*
 * Base activity that injects FastlinkWebViewActivity's dependencies and looks after its
 * saved-state holder. The constructor registers a listener so that, once a Context is available,
 * inject() asks generatedComponent(), built lazily through componentManager(), to fill the
 * activity, at most once. onCreate fetches the SavedStateHandleHolder from the same component
 * manager and onDestroy clears it. The default view-model factory is handed to Hilt's activity
 * factory, which wraps it.
 */
package com.evletix.wealth.my360.fastlink.view;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.evletix.mobileframework.android.SbgActivity;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FastlinkWebViewActivity extends SbgActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked lookup in componentManager sees a fully built manager without
     * taking the lock.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerInstance;
    private SavedStateHandleHolder savedStateHandleHolder;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject so repeated context callbacks do not inject twice.
     */
    private boolean injected = false;

    Hilt_FastlinkWebViewActivity() {
        _initHiltInternal();
    }

    Hilt_FastlinkWebViewActivity(int i) {
        super(i);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_FastlinkWebViewActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // The holder is only taken when the application hosts the component manager; otherwise the
        // field stays null, which onDestroy checks for.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // When the holder reports itself invalid, it is given this activity's default
            // view-model creation extras.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        if (this.componentManagerInstance == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = createComponentManager();
                }
            }
        }
        return this.componentManagerInstance;
    }

    /**
     * Called at most once per instance, from inside the lock in componentManager.
     */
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
        // The flag is set before injecting, so a call made during injection returns at once.
        if (!this.injected) {
            this.injected = true;
            ((FastlinkWebViewActivityComponent) generatedComponent()).injectActivity((FastlinkWebViewActivity) UnsafeCasts.unsafeCast(this));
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
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
