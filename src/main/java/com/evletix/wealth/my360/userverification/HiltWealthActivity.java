package com.evletix.wealth.my360.userverification;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.evletix.wealth.my360.base.view.activity.WealthActivity;

import dagger.hilt.android.internal.managers.g;

abstract class HiltWealthActivity extends WealthActivity implements dagger.hilt.internal.c {

    private g stateHolder;

    private volatile dagger.hilt.android.internal.managers.a_2 componentManager = null;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    HiltWealthActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection runs when the context becomes available during super.onCreate. This sets
        // fragmentFactory before the subclass's onCreate body uses it.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                HiltWealthActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // The holder is set up only for an application of this type. Otherwise stateHolder stays
        // null and onDestroy skips it.
        if (getApplication() instanceof dagger.hilt.internal.b) {
            g holder = componentManager().b();
            this.stateHolder = holder;
            if (holder.b()) {
                this.stateHolder.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final dagger.hilt.android.internal.managers.a_2 componentManager() {
        // The volatile read skips the lock once the manager exists. The second check inside the
        // lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
        return new dagger.hilt.android.internal.managers.a_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The flag makes repeated context callbacks inject only once. The cast means this base class
     * works only for NonSbgCaptureIdErrorScreenActivity.
     */
    protected void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((ActivityComponent) generatedComponent()).inject((NonSbgCaptureIdErrorScreenActivity) dagger.hilt.internal.e.a(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This is null when initSavedStateHandleHolder did no setup.
        g holder = this.stateHolder;
        if (holder != null) {
            holder.a();
        }
    }
}
