/*
 * Sets up Hilt injection for the login activity. The constructor registers a listener that injects
 * once a context exists. The component manager is built lazily on first use. onCreate attaches the
 * saved-state holder and onDestroy clears it.
 */
package com.evletix.wealth.login;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.evletix.mobileframework.android.login.LoginFlowActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class BaseLoginActivity extends LoginFlowActivity implements GeneratedComponentManagerHolder {
	/**
	 * Volatile so the double-checked lock in componentManager() hands other threads a fully built
	 * manager.
	 */
	private volatile ActivityComponentManager componentManager;

	private final Object lock = new Object();

	/**
	 * Guards inject() so repeated context-available callbacks inject only once.
	 */
	private boolean injected = false;

	private SavedStateHandleHolder savedStateHandleHolder;

	/**
	 * Only called from constructors.
	 */
	BaseLoginActivity() {
		_initHiltInternal();
	}

	/**
	 * Only to be called from constructor
	 */
	private void _initHiltInternal() {
		// Defers injection until the activity has a context; LaunchActivity reads injected fields
		// after super.onCreate.
		addOnContextAvailableListener(new OnContextAvailableListener() {
			@Override
			public void onContextAvailable(Context context) {
				inject();
			}
		});
	}

	/**
	 * Sets up the saved state handle holder when the application provides Hilt components.
	 */
	private void initSavedStateHandleHolder() {
		if (getApplication() instanceof GeneratedComponentManager) {
			savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
			// Extras are set only when the holder reports itself invalid, so a valid holder keeps
			// its existing extras.
			if (savedStateHandleHolder.isInvalid()) {
				savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
			}
		}
	}

	/**
	 * Returns a generated container manager for activity component creation and caching.
	 */
	public final ActivityComponentManager componentManager() {
		if (componentManager == null) {
			synchronized (lock) {
				// The second check inside the lock stops two threads that both saw null from each
				// creating a manager.
				if (componentManager == null) {
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
	}

	/**
	 * Creates {@link ActivityComponentManager}, do not use elsewhere.
	 */
	protected ActivityComponentManager createComponentManager() {
		return new ActivityComponentManager(this);
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Hands the superclass factory to Hilt's activity factory as its delegate.
		return DefaultViewModelFactories.getActivityFactory(BaseLoginActivity.this, super.getDefaultViewModelProviderFactory());
	}

	protected void inject() {
		if (!injected) {
			injected = true;
			((LaunchActivityComponent) generatedComponent()).injectLaunchActivity(UnsafeCasts.unsafeCast(this));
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

		// Stays null when the application is not a GeneratedComponentManager, because
		// initSavedStateHandleHolder then never assigns it.
		if (savedStateHandleHolder != null) {
			savedStateHandleHolder.clear();
		}
	}
}
