/*
 * Shows the dashboards for one profile id in a RecyclerView, driven by a view model's live data.
 * onCreate reads the "profile-id" argument, builds the view model and subscribes to the
 * "com.evletix.mobile.cache.profile.changed" key, which ProfileNameController notifies after a
 * successful rename, so a rename elsewhere makes the view model notify its listeners. onCreateView
 * only inflates and finds the recycler view. onViewCreated attaches the observers before starting
 * the load. A feature toggle decides whether back navigation closes the activity or returns to the
 * settings home.
 */
package com.evletix.mobile.android.platform.settings.dashboard.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evletix.mobile.android.platform.IdResources;
import com.evletix.mobile.android.platform.LayoutIds;
import com.evletix.mobile.android.platform.StringIds;
import com.evletix.mobile.android.platform.features.PlatformFeatures;
import com.evletix.mobile.android.platform.settings.SettingsEnum;
import com.evletix.mobile.android.platform.settings.dashboard.adapters.DashboardEditSettingsAdapter;
import com.evletix.mobile.android.platform.settings.dashboard.viewmodel.DashboardEditViewModel;
import com.evletix.mobile.android.platform.settings.view.fragment.SettingsBaseFragment;
import com.evletix.mobileframework.library.features.FeatureToggler;
import com.evletix.mobileframework.library.logging.Log;
import com.evletix.mobileframework.library.observer.SbgObserverHandler;

import java.util.List;

public class DashboardEditFragment extends SettingsBaseFragment {

	private static final String TAG = "DashboardEditFragment";

	private DashboardEditViewModel viewModel;

	private RecyclerView recyclerView;

	private DashboardEditSettingsAdapter adapter;

	public DashboardEditFragment() {
		super();
	}

	public static DashboardEditFragment newInstance(String profileId, Bundle bundle){
		DashboardEditFragment dashboardEditFragment = new DashboardEditFragment();
		// The id is written into the caller's bundle, which becomes the arguments, so the bundle
		// must not be null and any entries already in it are kept.
		bundle.putString("profile-id", profileId);
		dashboardEditFragment.setArguments(bundle);
		return dashboardEditFragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String profileId = getArguments().getString("profile-id");
		viewModel = new DashboardEditViewModel(this, profileId);
		setupActionBar(StringIds.settings_edit_dashboard_title, true);

		// The key string must match the one ProfileNameController notifies exactly, or renames
		// will not trigger a reload here.
		SbgObserverHandler.getInstance()
				.register(this, this::reloadProfiles,
						"com.evletix.mobile.cache.profile.changed");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		View view = inflater.inflate(
				LayoutIds.edit_dashboard_fragment, container, false);

		recyclerView = view.findViewById(IdResources.dashboard_edit_recycler_view);
		return view;
	}

	@Override
	protected void onBackNavigation() {
		if(FeatureToggler.isEnabled(PlatformFeatures.FEATURE_DCP_MORE_MENU_UPDATES)){
			Activity activity = getActivity();
			if(activity!= null){
				activity.finish();
			}
		} else {
			getSettingsActivity().openSettingsScreen(SettingsEnum.HOME, null);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == android.R.id.home) {
			// The up button is routed through the activity's back handling, and the item is still
			// passed to super afterwards.
			getActivity().onBackPressed();
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onResume() {
		super.onResume();
		// The adapter stays null until the first list arrives, so a resume before that point has
		// nothing to redraw.
		if(adapter!=null){
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Observers are attached before initDashboardEditView so that the values the load posts
		// reach these handlers.
		viewModel.getItems().observe(this, this::showDashboards);
		viewModel.getErrors().observe(this, this::logError);
		viewModel.getLinkedCards().observe(this, this::publishUpdate);

		viewModel.initDashboardEditView(requireContext());
	}

	private void showDashboards(List profileList) {
		// Each new list replaces the adapter as a whole rather than updating the old one.
		adapter = new DashboardEditSettingsAdapter(profileList);
		recyclerView.setAdapter(adapter);
	}

	private void logError(String error) {
		Log.error(TAG, error);
	}

	private void publishUpdate(Object object){
		// This is an identity check, not equals. Posting the value this observer was just given
		// would fire the observer again and again, so only a different instance is posted.
		if (viewModel.getLinkedCards().getValue() != object) {
			viewModel.getLinkedCards().postValue(object);
		}
	}

	private void reloadProfiles(){
		viewModel.notifyListeners();
	}
}
