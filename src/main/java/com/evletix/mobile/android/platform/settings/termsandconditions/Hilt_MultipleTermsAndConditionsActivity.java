/*
 * Wires Hilt injection into MultipleTermsAndConditionsActivity. The constructor registers a
 * listener so injection runs as soon as a context is available. Injection goes through a lazily
 * built ActivityComponentManager whose component is cast to TermsAndConditionsComponent. onCreate
 * attaches a saved-state holder only when the application is a Hilt component manager, and
 * onDestroy clears that holder. The default view-model factory is also routed through Hilt's
 * activity factory.
 */
package com.evletix.mobile.android.platform.settings.termsandconditions;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.evletix.mobileframework.compose.ComposeActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MultipleTermsAndConditionsActivity extends ComposeActivity implements GeneratedComponentManagerHolder {
	private volatile ActivityComponentManager cachedComponentManager;

	private final Object componentManagerLock = new Object();

	private SavedStateHandleHolder savedStateHandleHolder;

	private boolean injected = false;

	Hilt_MultipleTermsAndConditionsActivity() {
		_initHiltInternal();
	}

	private void _initHiltInternal() {
		addOnContextAvailableListener(new OnContextAvailableListener() {
			@Override
			public void onContextAvailable(Context context) {
				inject();
			}
		});
	}

	private void initSavedStateHandleHolder() {
		if (getApplication() instanceof GeneratedComponentManager) {
			savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
			// An invalid holder is given the default view-model creation extras so that
			// saved-state handles can still be built.
			if (savedStateHandleHolder.isInvalid()) {
				savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
			}
		}
	}

	@Override
	public final ActivityComponentManager componentManager() {
		// This is double-checked locking. The volatile field lets the unlocked first check see a
		// fully built manager, and the lock ensures only one manager is ever created.
		if (cachedComponentManager == null) {
			synchronized (componentManagerLock) {
				if (cachedComponentManager == null) {
					cachedComponentManager = createComponentManager();
				}
			}
		}
		return cachedComponentManager;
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
		// The flag makes repeated context callbacks inject only once per activity instance.
		if (!injected) {
			injected = true;
			((TermsAndConditionsComponent) generatedComponent()).injectActivity((MultipleTermsAndConditionsActivity) UnsafeCasts.unsafeCast(this));
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initSavedStateHandleHolder();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The holder stays null when the application is not a GeneratedComponentManager, because
		// initSavedStateHandleHolder then never assigns it.
		if (savedStateHandleHolder != null) {
			savedStateHandleHolder.clear();
		}
	}
}
