/*
 * Connects the settings activity to Hilt dependency injection. The constructor registers a
 * listener so inject() runs once the activity's context is available. A boolean flag limits
 * injection to a single run. One ActivityComponentManager is created lazily and shared by
 * injection, generatedComponent and the saved-state holder. onCreate fetches that holder after the
 * base setup and onDestroy clears it. The ViewModel factory is wrapped so Hilt can supply
 * ViewModels.
 */
package com.evletix.wealth.settings.view;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

// Hilt injection base for SettingsActivity
abstract class HiltSettingsActivity extends SettingsBaseActivity implements GeneratedComponentManagerHolder
{
    private SavedStateHandleHolder savedStateHandleHolder;
    /**
     * volatile so that the double-checked lazy creation in componentManager hands a fully built
     * manager to other threads.
     */
    private volatile ActivityComponentManager cachedComponentManager;
    private final Object componentManagerLock = new Object();

    private void _initHiltInternal()
    {
        addOnContextAvailableListener(new OnContextAvailableListener()
        {
            @Override
            public void onContextAvailable(Context context)
            {
                inject();
            }
        });
    }

    private void initSavedStateHandleHolder()
    {
        // Only a Hilt application, one that is a GeneratedComponentManager, has a holder to fetch;
        // otherwise the field stays null and onDestroy skips clearing it.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager)
        {
            SavedStateHandleHolder holder =
                    componentManager().getSavedStateHandleHolder();
            savedStateHandleHolder = holder;

            if (holder.isInvalid())
            {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager componentManager()
    {
        // Checks once without the lock and again inside it, so concurrent first calls still create
        // exactly one manager.
        if (cachedComponentManager == null)
        {
            synchronized (componentManagerLock)
            {
                if (cachedComponentManager == null)
                {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    /**
     * Subclasses can override this hook to supply a different manager.
     */
    protected ActivityComponentManager createComponentManager()
    {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent()
    {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        // Wraps the default factory so ViewModels known to Hilt are built by Hilt, with the
        // default factory as fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, factory);
    }

    private boolean injected = false;
    protected void inject()
    {
        if (!injected)
        {
            injected = true;
            // Requires the generated component to implement SettingsActivityComponent and this
            // activity to actually be a SettingsActivity.
            SettingsActivityComponent modelInjector = ((SettingsActivityComponent) generatedComponent());
            SettingsActivity settingsActivity = UnsafeCasts.unsafeCast(this);
            modelInjector.injectSettingsActivity(settingsActivity);
        }
    }

    HiltSettingsActivity()
    {
        super();
        // Registered in the constructor so injection is in place before any lifecycle callback
        // runs.
        _initHiltInternal();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the activity's base setup is complete before the holder is
        // fetched.
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        if (savedStateHandleHolder != null)
        {
            savedStateHandleHolder.clear();
        }
    }
}
