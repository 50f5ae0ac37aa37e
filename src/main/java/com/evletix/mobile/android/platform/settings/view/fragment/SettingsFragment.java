/*
 * Home settings screen. It sets the action bar title with the up arrow enabled, inflates a list,
 * and fills the list from SettingsViewModel. The view model's settings LiveData and its mediator
 * both feed updateList, which installs a new adapter on each emission. initSettingsView is called
 * only after both observers are attached. Device back closes the whole activity.
 */
package com.evletix.mobile.android.platform.settings.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.evletix.mobile.android.platform.IdResources;
import com.evletix.mobile.android.platform.LayoutIds;
import com.evletix.mobile.android.platform.settings.adapter.SettingsViewAdapter;
import com.evletix.mobile.android.platform.settings.viewmodel.SettingsViewModel;
import com.evletix.mobile.common.android.AppStrings;

import java.util.List;

/**
 * Fragment responsible for controlling the "Settings" Screen
 *
 */
public class SettingsFragment extends SettingsHiltFragment {

    private RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActionBar(AppStrings.settings, true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(LayoutIds.settings_fragment, container, false);

        // Kept for updateList; the view exists by the time values arrive, because the observers
        // are added in onViewCreated.
        recyclerView = view.findViewById(IdResources.settings_recycler_view);

        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            getActivity().onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SettingsViewModel viewModel = new ViewModelProvider(this).get(SettingsViewModel.class);

        // Observed with the view lifecycle, so updates stop once the view is destroyed and
        // recyclerView is never touched afterwards.
        viewModel.getSettingsLiveDataView().observe(getViewLifecycleOwner(), this::updateList);

        viewModel.getSettingsMediator().observe(getViewLifecycleOwner(), this::updateList);

        // Called after both observers are attached.
        viewModel.initSettingsView(requireContext());
    }

    /**
     * @param settingsProfileUiList the UI List of known profiles and settings
     */
    private void updateList(List settingsProfileUiList) {
        // The old adapter is replaced, not updated, on every emission from either source.
        SettingsViewAdapter adapter = new SettingsViewAdapter(settingsProfileUiList);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onBackNavigation() {
        // Back from the home screen closes the activity instead of popping a fragment, since
        // screens are swapped without a back stack.
        getActivity().finish();
    }
}
