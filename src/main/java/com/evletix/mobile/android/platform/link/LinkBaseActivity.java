package com.evletix.mobile.android.platform.link;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.evletix.mobileframework.android.SbgActivity;

import dagger.hilt.internal.b;
import dagger.hilt.internal.c;
import dagger.hilt.internal.e;

/**
 * Injection runs once, from the context-available listener registered in the constructor.
 */
abstract class LinkBaseActivity extends SbgActivity implements c {
	/**
	 * volatile, so the double-checked creation in componentManager() hands other threads a fully
	 * built manager.
	 */
	private volatile dagger.hilt.android.internal.managers.a_2 componentManager;
	private final Object componentLock = new Object();
	private boolean injected = false;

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

	private dagger.hilt.android.internal.managers.g savedStateHandleHolder;

	private void initSavedStateHandleHolder() {
		// The holder is set only when the application is an instance of b; otherwise it stays null
		// and onDestroy skips it.
		if (getApplication() instanceof b) {
			dagger.hilt.android.internal.managers.g unsafeHolder =
					componentManager().b();
			this.savedStateHandleHolder = unsafeHolder;
			if (this.savedStateHandleHolder.b()) {
				this.savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
			}
		}
	}

	public final dagger.hilt.android.internal.managers.a_2 componentManager() {
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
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
		return dagger.hilt.android.internal.lifecycle.a_2.a(
				this, super.getDefaultViewModelProviderFactory());
	}

	protected void inject() {
		// The flag is set before injecting, so a repeated callback does nothing. The cast ties
		// this base to LinkProductsActivity.
		if (!injected) {
			injected = true;
			((LinkActivityComponent) generatedComponent()).injectActivity(
					((LinkProductsActivity) e.a(this)));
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
			savedStateHandleHolder.a();
		}
	}
}
