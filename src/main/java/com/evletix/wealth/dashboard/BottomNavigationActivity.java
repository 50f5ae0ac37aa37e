/*
 * Base activity for screens that share a bottom navigation bar. Each subclass supplies its layout
 * and its own tab id. This class inflates the layout with data binding, listens for tab taps and
 * re-checks the subclass's tab on every start. A tap is acted on 300 ms later by navigateToItem,
 * which starts the target screen and in most cases finishes this one, so switching tabs replaces
 * the screen instead of stacking it. It also reads three flags from the "walk_through_prefs"
 * shared preferences for use by subclasses.
 */
package com.evletix.wealth.dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.evletix.mobile.android.robo.roboentryinbanking.entry.EnhancedSaveAndInvestActivity;
import com.evletix.mobile.android.robo.roboentryinbanking.feature.RoboFeatures;
import com.evletix.mobileframework.library.features.FeatureToggler;
import com.evletix.wealth.ViewIds;
import com.evletix.wealth.my360.base.view.activity.WealthActivity;
import com.evletix.wealth.my360.features.My360ModuleFeatures;
import com.evletix.wealth.products.LinkedAccountsActivity;
import com.evletix.wealth.saveandinvest.SaveAndInvestActivity;

public abstract class BottomNavigationActivity extends WealthActivity implements NavigationBarView.OnItemSelectedListener {

	protected BottomNavigationView bottomNavigationView;
	protected ViewDataBinding binding;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The binding is only set once this line runs, so subclasses must call super.onCreate
		// before they use binding or look up views in the layout.
		binding = DataBindingUtil.setContentView(this, getContentLayoutId());

		// This is null when the layout has no bottom_navigation view, and the null checks in
		// onCreate and selectMenuItem then skip all tab handling.
		bottomNavigationView = findViewById(ViewIds.bottom_navigation);

		if (bottomNavigationView != null) {
			bottomNavigationView.setOnItemSelectedListener(this);

			// Save & Invest is hidden when the international feature is enabled
			if (FeatureToggler.isEnabled(My360ModuleFeatures.INTERNATIONAL)) {
				MenuItem saveAndInvestItem = bottomNavigationView.getMenu().findItem(ViewIds.action_save_and_invest);
				if (saveAndInvestItem != null) {
					saveAndInvestItem.setVisible(false);
				}
			}
		}
	}

	@Override
	public boolean onNavigationItemSelected(@NonNull MenuItem item) {
		int menuItemId = item.getItemId();
		// Returning true tells the bar to show the tapped item as selected straight away. The
		// screen switch is posted to run 300 ms later, using the item id captured here.
		bottomNavigationView.postDelayed(() -> navigateToItem(menuItemId), 300);
		return true;
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Re-checking this screen's own tab on each start resets the highlight. For example, after
		// returning from the enhanced Save & Invest screen, which leaves this activity alive, the
		// bar would otherwise still show Save & Invest as selected.
		syncSelectedTab();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Passing 0 and 0 turns off the enter and exit animations for the switch in progress.
		overridePendingTransition(0, 0);
	}

	/**
	 * Ids that match none of the four tabs are ignored.
	 */
	private void navigateToItem(int menuItemId) {
		if (menuItemId == ViewIds.action_home) {
			openDashboard();
		} else if (menuItemId == ViewIds.action_link_accounts) {
			openLinkedAccounts();
		} else if (menuItemId == ViewIds.action_save_and_invest) {
			openSaveAndInvest();
		} else if (menuItemId == ViewIds.action_more) {
			openMore();
		}
	}

	private void openMore() {
		startActivity(new Intent(this, MoreActivity.class));
		// Finishing here keeps tab switches from piling up on the back stack.
		finish();
	}

	public void openDashboard() {
		startActivity(new Intent(this, DashboardActivity.class));
		finish();
	}

	private void openLinkedAccounts() {
		// Comparing class names means tapping Linked Accounts while already on that exact class
		// does nothing. A subclass of LinkedAccountsActivity has a different name, so it would
		// still relaunch.
		if (!this.getClass().getName().equals(LinkedAccountsActivity.class.getName())) {
			Intent intent = new Intent(this, LinkedAccountsActivity.class);
			intent.putExtra("show_bottom_nav", true);
			startActivityForResult(intent, 0);
            finish();
		}
	}

	private void openSaveAndInvest() {
		// When the enhancements toggle is on, the enhanced screen opens on top and this activity
		// stays, so back returns here. Otherwise the legacy screen replaces this one.
		if (FeatureToggler.isEnabled(RoboFeatures.SAVE_AND_INVEST_ENHANCEMENTS)) {
			startActivity(new Intent(this, EnhancedSaveAndInvestActivity.class));
		} else {
			startActivity(new Intent(this, SaveAndInvestActivity.class));
			finish();
		}
	}

	private void syncSelectedTab() {
		selectMenuItem(getSelectedMenuItemId());
	}

	void selectMenuItem(int menuItemId) {
		if (bottomNavigationView != null) {
			// getSelectedMenuItemId must name an item in the bar's menu, because findItem returns
			// null for an id that is not in it.
			bottomNavigationView.getMenu().findItem(menuItemId).setChecked(true);
		}
	}

	@Override
	public void onBackPressed() {
		// After the default back handling runs, the three listed tab screens also open the
		// dashboard. Back from one of them therefore lands on the dashboard instead of leaving the
		// app.
		super.onBackPressed();
		if (this instanceof LinkedAccountsActivity ||
				this instanceof MoreActivity ||
				this instanceof SaveAndInvestActivity) {
			startActivity(new Intent(this, DashboardActivity.class));
			finish();
		}
	}

	/**
	 * This is the layout passed to DataBindingUtil.setContentView in onCreate. Tab handling only
	 * works if it contains the bottom_navigation view.
	 */
	protected abstract int getContentLayoutId();
	protected abstract int getSelectedMenuItemId();
	public void setNavigationVisible(boolean visible) {
		// GONE removes the bar from the layout, so the content can use its space, rather than only
		// hiding it.
		bottomNavigationView.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	boolean isTermsAndConditionsAccepted() {
		// This flag defaults to true when it has never been stored, while the robo announcement
		// and walk-through flags below default to false.
		return getSharedPreferences("walk_through_prefs",
				MODE_PRIVATE).getBoolean("terms_and_conditions_flag", true);
	}

	boolean isRoboAnnouncementShown() {
		return getSharedPreferences("walk_through_prefs",
				MODE_PRIVATE).getBoolean("robo_announcement_flag", false);
	}

	boolean isWalkThroughShown() {
		return getSharedPreferences("walk_through_prefs",
				MODE_PRIVATE).getBoolean("walk_through_flag", false);
	}


}
