/*
 * Hosts the explore screen. It sets up the action bar with an up arrow and a title, and locates
 * the ExploreFragment declared in its layout. That fragment handles back presses first, and the
 * activity closes when the up arrow is tapped.
 */
package com.evletix.mobile.android.platform.explore;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.Window;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentManager;

import com.evletix.mobile.android.platform.IdResources;
import com.evletix.mobile.android.platform.LayoutIds;
import com.evletix.mobile.common.android.AppStrings;
import com.evletix.mobileframework.android.SbgActivity;

public class ExploreActivity extends SbgActivity {

	private ExploreFragment exploreFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		supportRequestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);

		setContentView(LayoutIds.activity_explore);

		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setTitle(AppStrings.explore_title);
		}

		FragmentManager fm = getSupportFragmentManager();
		// The fragment comes from the inflated layout, so this lookup must follow setContentView.
		exploreFragment = (ExploreFragment) fm.findFragmentById(IdResources.explore_fragment);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Short-circuits: the default key handling runs only when the fragment does not consume
		// the event.
		return exploreFragment.handleBackKey(keyCode, event) || super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		switch (id) {
			case android.R.id.home:
				finish();
				return true;
		}

		return super.onOptionsItemSelected(item);
	}
}
