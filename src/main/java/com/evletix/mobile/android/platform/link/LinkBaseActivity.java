/*
 * Wires Dagger Hilt dependency injection into LinkProductsActivity, the only subclass this base
 * can serve because inject() casts itself to that type. The constructor registers a
 * context-available listener that calls inject(). inject() casts the activity component to
 * LinkActivityComponent and injects the activity once. componentManager() creates the
 * ActivityComponentManager lazily and shares it with generatedComponent() and the saved-state
 * holder setup. onCreate sets up that holder after super.onCreate, and onDestroy clears it.
 */
package com.evletix.mobile.android.platform.link;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.evletix.mobileframework.android.SbgActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class LinkBaseActivity extends SbgActivity implements GeneratedComponentManagerHolder {
	/**
	 * Volatile is what makes the double-checked locking in componentManager() work: another thread
	 * never sees a half-built manager.
	 */
	private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
	private final Object componentLock = new Object();
	/**
	 * Guards inject() so only its first call performs injection.
	 */
	private boolean injected = false;

	/**
	 * Registering here lets injection run when the context becomes available during onCreate,
	 * ahead of code that follows super.onCreate in the subclass.
	 */
	LinkBaseActivity() {
		_initHiltInternal();
	}

	private void _initHiltInternal() {
		addOnContextAvailableListener(
				new OnContextAvailableListener() {
					@Override
					public void onContextAvailable(Context context) {
						inject();
					}
				});
	}

	private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

	private void initSavedStateHandleHolder() {
		// The holder is set only when the application is an instance of GeneratedComponentManager; otherwise it stays null
		// and onDestroy skips it.
		if (getApplication() instanceof GeneratedComponentManager) {
			dagger.hilt.android.internal.managers.SavedStateHandleHolder unsafeHolder =
					componentManager().getSavedStateHandleHolder();
			this.savedStateHandleHolder = unsafeHolder;
			// An invalid holder is given the activity's default view-model creation extras before
			// use.
			if (this.savedStateHandleHolder.isInvalid()) {
				this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
			}
		}
	}

	public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
	}

	/**
	 * componentManager() calls this at most once per instance; subclasses may override it to
	 * supply another manager.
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
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
				this, super.getDefaultViewModelProviderFactory());
	}

	protected void inject() {
		if (!injected) {
			injected = true;
			((LinkActivityComponent) generatedComponent()).injectActivity(
					((LinkProductsActivity) UnsafeCasts.unsafeCast(this)));
		}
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
