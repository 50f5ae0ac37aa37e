/*
 * Login entry screen. It records marketing consent on create and binds a custom-tabs service on
 * start. The presenter's error flag is set on create and cleared on resume. On destroy it resets
 * shared currency state and dismisses the consent dialog.
 */
package com.evletix.wealth.login;

import android.os.Bundle;

import com.evletix.mobileframework.android.ping.CustomTabSessionManager;
import com.evletix.mobileframework.library.features.FeatureToggler;
import com.evletix.mobileframework.library.features.FrameworkFeature;
import com.evletix.mobileframework.marketingConsent.MarketingConsentController;
import com.evletix.wealth.my360.currency.repository.CurrencyStore;

import javax.inject.Inject;

public class LaunchActivity extends BaseLoginActivity {
	@Inject
	CustomTabSessionManager pingTracker;

	@Inject
	MarketingConsentController consentTracker;

	/**
	 * Initialize the marketing consent tracking mechanism.
	 */
	private void initMarketingConsent() {
		consentTracker.recordConsent(this, "00000000-0000-0000-0000-000000000000");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// presenter is inherited and is checked for null before each use.
		if (presenter != null) {
			presenter.setErrorShown(true);
			
		}
		// Runs after super.onCreate, where injection has already filled consentTracker.
		initMarketingConsent();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// CurrencyStore.INSTANCE is shared across the app, so destroying this activity resets
		// currency state for every user of the store.
		CurrencyStore.INSTANCE.reset();
		consentTracker.dismissConsentDialog();
	}

	@Override
	protected void onPostResume() {
		super.onPostResume();

		if (presenter != null) {
			// Clears the flag set in onCreate once the activity has resumed.
			presenter.setErrorShown(false);

			// Network availability is checked only when the maintenance-screen feature is
			// disabled.
			if (!FeatureToggler.isEnabled(FrameworkFeature.FEATURE_SYS_MAINTENANCE_SCREEN)) {
				presenter.ensureNetworkAvailable(this);
			}
		}
	}

	@Override
	protected void onStart() {
		super.onStart();

		pingTracker.bindCustomTabsService(this);
	}
}
