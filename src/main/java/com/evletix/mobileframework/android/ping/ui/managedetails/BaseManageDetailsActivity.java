/*
 * Sets up injection for an activity that must be a ManageDetailsActivity, because inject() casts
 * this to that type. The constructor passes the content layout id up and registers a context
 * listener whose callback runs inject() once. Injection creates the component manager on first use
 * and casts its component to ManageDetailsActivityInjector. After super.onCreate the same manager
 * supplies a saved state handle holder, which onDestroy clears, and the view model factory is
 * wrapped so the component can supply view models.
 */
package com.evletix.mobileframework.android.ping.ui.managedetails;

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

public abstract class BaseManageDetailsActivity extends SbgActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManagerField;
    private final Object componentLock = new Object();
    private SavedStateHandleHolder savedStateHandleHolder;
    private boolean injected = false;

    /**
     * The layout id goes straight to SbgActivity; registering the listener here ensures it is in
     * place before the activity is created.
     */
    BaseManageDetailsActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            // Called during super.onCreate, so fields are injected before a subclass's own
            // onCreate body continues.
            @Override
            public void onContextAvailable(Context context) {
                BaseManageDetailsActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // Only an application implementing GeneratedComponentManager yields a holder; otherwise it
        // stays null. A holder reporting isInvalid is given the default view model creation
        // extras.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager componentManager() {
        // The volatile check avoids the lock once the manager exists, and the second check inside
        // the lock stops two threads from each creating one.
        if (this.componentManagerField == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerField == null) {
                    this.componentManagerField = createComponentManager();
                }
            }
        }
        return this.componentManagerField;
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // The flag limits injection to one run, however many times the listener fires. The
        // component must implement ManageDetailsActivityInjector or the cast fails.
        if (!this.injected) {
            this.injected = true;
            ((ManageDetailsActivityInjector) generatedComponent()).injectManageDetailsActivity((ManageDetailsActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate, when injection has already built the component manager.
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The holder is null when the application does not implement GeneratedComponentManager, so
        // clearing is skipped then.
        if (this.savedStateHandleHolder != null) {
            this.savedStateHandleHolder.clear();
        }
    }
}
