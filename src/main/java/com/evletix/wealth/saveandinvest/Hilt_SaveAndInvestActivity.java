/*
 * Builds and injects the dependency component for SaveAndInvestActivity on top of
 * BottomNavigationActivity. The constructor registers a listener that calls inject() once a
 * Context is available, and inject() casts the activity component to SaveAndInvestInjector.
 * componentManager() creates a single ActivityComponentManager on first use, and both injection
 * and the saved-state holder share it. onCreate attaches the SavedStateHandleHolder and onDestroy
 * clears it. View models requested from this activity go through a factory that wraps the
 * superclass factory.
 */
package com.evletix.wealth.saveandinvest;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.evletix.wealth.dashboard.BottomNavigationActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SaveAndInvestActivity extends BottomNavigationActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so a thread that passes the unlocked null check in componentManager() sees a fully
     * built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Lets inject() do its work only once, however many times it is called.
     */
    private boolean injected = false;

    Hilt_SaveAndInvestActivity() {
        _initHiltInternal();
    }

    /**
     * Registers a {@link androidx.activity.contextaware.OnContextAvailableListener} to inject the Activity when a
     * {@link Context} becomes available.
     */
    private void _initHiltInternal() {
        // androidx dispatches context-available listeners inside its own onCreate, so injection
        // finishes during super.onCreate, before this class's onCreate continues.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // When the application holds no component, the holder stays null and onDestroy skips
        // clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
          savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
          // An invalid holder is given the default view-model creation extras so it can supply
          // saved-state handles.
          if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
          }
        }
    }

    /**
     * Returns the generated base class component manager.
     */
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the generated base class component manager.
     */
    protected ActivityComponentManager createComponentManager() {
        // Reached at most once, through componentManager(); subclasses may override it to supply
        // another manager.
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so view models created for this activity come from the
        // activity's component.
        return DefaultViewModelFactories.getActivityFactory(
            this, super.getDefaultViewModelProviderFactory());
      }

    /**
     * Injects the activity once through the generated component.
     */
    protected void inject() {
        if (!injected) {
            // The flag is set before injecting, so a nested call during injection does not inject
            // a second time.
            injected = true;
            ((SaveAndInvestInjector) generatedComponent()).injectActivity((SaveAndInvestActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate, by which point injection has already happened through the
        // context listener.
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when initSavedStateHandleHolder found no component-holding application.
        if (savedStateHandleHolder != null) {
          savedStateHandleHolder.clear();
        }
    }
}
