/*
 * Base activity that wires Hilt injection into NonSbgCaptureIdErrorScreenActivity. The constructor
 * registers a context-available listener that calls inject. inject asks the lazily built
 * ActivityComponentManager for its generated component and injects this activity once. onCreate
 * fetches a SavedStateHandleHolder from the manager when the application hosts a generated
 * component, and onDestroy clears it. The default ViewModel factory is wrapped with Hilt's
 * activity factory.
 */
package com.evletix.wealth.my360.userverification;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.evletix.wealth.my360.base.view.activity.WealthActivity;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

abstract class HiltWealthActivity extends WealthActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    private SavedStateHandleHolder stateHolder;

    /**
     * volatile so that the double-checked locking in componentManager hands other threads a fully
     * built manager.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager = null;

    private final Object componentManagerLock = new Object();

    /**
     * Guards inject so that the explicit call in the subclass's onCreate and the context-available
     * callback together inject only once.
     */
    private boolean injected = false;

    HiltWealthActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                HiltWealthActivity.this.inject();
            }
        });
    }

    /**
     * Runs only when the application implements GeneratedComponentManager; otherwise stateHolder
     * stays null and onDestroy skips clearing. An invalid holder is given the activity's default
     * creation extras.
     */
    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.stateHolder = holder;
            if (holder.isInvalid()) {
                this.stateHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Double-checked locking: the unlocked check avoids synchronizing after creation, and the
     * locked recheck stops two threads from each building a manager.
     */
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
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

    /**
     * The unsafe cast requires every concrete subclass to be a NonSbgCaptureIdErrorScreenActivity,
     * since ActivityComponent only injects that type.
     */
    protected void inject() {
        if (this.injected) {
            return;
        }
        // Setting the flag before injecting makes a re-entrant call return early.
        this.injected = true;
        ((ActivityComponent) generatedComponent()).inject((NonSbgCaptureIdErrorScreenActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when initSavedStateHandleHolder skipped creating the holder, so there is nothing to
        // clear.
        SavedStateHandleHolder holder = this.stateHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
