/*
 * Lets Hilt inject ActivateProfileActivity, which builds on SbgActivity with a layout id. The
 * constructor registers a context-available listener, so injection happens when androidx makes the
 * context available during onCreate, before super.onCreate returns. After that, onCreate ties the
 * activity to the component manager's saved-state holder, and onDestroy clears it. The component
 * manager is created lazily and once, and it backs both injection and the Hilt view-model factory.
 */
package com.evletix.mobileframework.android.ping.ui.activateprofile;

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
 * Sets up injection for ActivateProfileActivity. Subclasses must be ActivateProfileActivity, because
 * inject casts this to that type.
 */
public abstract class Hilt_ActivateProfileActivity extends SbgActivity implements GeneratedComponentManagerHolder {
    /**
     * The field is volatile so that double-checked locking publishes a fully built manager to
     * other threads.
     */
    private volatile ActivityComponentManager componentManagerField;
    private final Object componentLock = new Object();
    /**
     * This stays null unless the application is a Hilt component manager. onDestroy checks for
     * null before clearing it.
     */
    private SavedStateHandleHolder savedStateHandleHolder;
    private boolean injected = false;

    Hilt_ActivateProfileActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection waits for this callback because the component needs the application context,
        // which does not exist at construction time.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_ActivateProfileActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // When the application is not a Hilt component manager, this step is skipped and the
        // holder stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (this.savedStateHandleHolder.isInvalid()) {
                // An invalid holder has no extras yet, so it is given the default view-model
                // creation extras for saved-state view models.
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager componentManager() {
        if (this.componentManagerField == null) {
            synchronized (this.componentLock) {
                // Rechecked under the lock so that racing threads create only one manager.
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
        if (!this.injected) {
            // The flag is set before the call, so a second context-available callback does not
            // inject again.
            this.injected = true;
            ((ActivateProfileInjector) generatedComponent()).injectActivateProfileActivity((ActivateProfileActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This follows super.onCreate, by which point the listener has injected and the component
        // exists for the holder lookup.
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing here releases the holder along with the activity; the null check covers the
        // case where the application is not a Hilt component manager.
        if (this.savedStateHandleHolder != null) {
            this.savedStateHandleHolder.clear();
        }
    }
}
