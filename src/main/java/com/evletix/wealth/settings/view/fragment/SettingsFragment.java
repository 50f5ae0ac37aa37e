/*
 * Settings screen that lists profile, device, optional display-currency and terms sections in a
 * RecyclerView. onCreateView inflates the layout and keeps the list view, onViewCreated builds the
 * section views and their adapter, and onResume refreshes the currency section. The up button and
 * system back both end in handleBack, which finishes the host activity. pingManager is filled by
 * injection during attach and passed to the profile section.
 */
package com.evletix.wealth.settings.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evletix.mobileframework.android.ping.PingAuthenticator;
import com.evletix.mobileframework.library.features.FeatureToggler;
import com.evletix.wealth.LayoutIds;
import com.evletix.wealth.StringResources;
import com.evletix.wealth.ViewIds;
import com.evletix.wealth.my360.features.My360ModuleFeatures;
import com.evletix.wealth.settings.adapter.SettingsViewAdapter;
import com.evletix.wealth.settings.currency.CurrencySettingsView;
import com.evletix.wealth.settings.device.DeviceSettingsView;
import com.evletix.wealth.settings.profile.ProfileSettingsView;
import com.evletix.wealth.settings.termsandconditions.TermsAndConditionsSettingsView;
import com.evletix.wealth.settings.view.SettingsView;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class SettingsFragment extends Hilt_SettingsFragment {

    private RecyclerView recyclerView;

    /**
     * Stays null when the international feature is on, which is why onResume checks it before use.
     */
    private CurrencySettingsView currencySettingsView;

    /**
     * Package-private so SettingsFragmentMembersInjector can assign it. It is set during onAttach,
     * before onViewCreated reads it.
     */
    PingAuthenticator pingManager;

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActionBar(StringResources.settings, true);
        setHasOptionsMenu(true);

    }

    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(LayoutIds.my360_settings_fragment, container, false);
        recyclerView = rootView.findViewById(ViewIds.my360_settings_recycler_view);

        return rootView;

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull @NotNull MenuItem item) {

        switch (item.getItemId()) {

            case android.R.id.home:
                // Goes through the activity's back dispatcher, where the callback from
                // SettingsBaseFragment calls handleBack and the activity finishes. Home still
                // falls through to the superclass result below.
                getActivity().onBackPressed();
                break;

            default:
                break;
        }

        return super.onOptionsItemSelected(item);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds the currency each time the screen resumes, so a change made while it was paused
        // shows up. Both checks skip the refresh when the section was not built or has no holder.
        if (currencySettingsView != null && currencySettingsView.holder != null) {
            currencySettingsView.holder.bindCurrency();
        }
    }

    @Override
    public void onViewCreated(@NonNull @org.jetbrains.annotations.NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Sections are added in a fixed order: profile, devices, then currency (only when the
        // international feature is off), then terms. This list is exactly what the adapter
        // receives.
        List<SettingsView> settingsViewList = new ArrayList<>();

        // getContext here returns the injection-aware wrapper from Hilt_SettingsFragment, not the
        // bare activity.
        SettingsView accountSettingsView = new ProfileSettingsView(getContext(), pingManager);
        accountSettingsView.setHeading(getString(StringResources.wealth_whitelabel_settings_sbid_title));
        settingsViewList.add(accountSettingsView);

        SettingsView deviceSettingsView = new DeviceSettingsView(getContext());
        deviceSettingsView.setHeading(getString(StringResources.wealth_settings_devices_title));
        settingsViewList.add(deviceSettingsView);

        if(!FeatureToggler.isEnabled(My360ModuleFeatures.INTERNATIONAL)) {
            currencySettingsView = new CurrencySettingsView(requireContext());
            currencySettingsView.setHeading(getString(StringResources.settings_display_currency));
            settingsViewList.add(currencySettingsView);
        }

        SettingsView tnCSettingsView = new TermsAndConditionsSettingsView(getContext());
        tnCSettingsView.setHeading(getString(StringResources.wealth_settings_tnc_title));
        settingsViewList.add(tnCSettingsView);

        SettingsViewAdapter adapter = new SettingsViewAdapter(settingsViewList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // recyclerView comes from onCreateView; a layout without that id would leave it null at
        // this point.
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

    }

    @Override
    protected void handleBack() {
        // Finishing the host activity is the back result for this screen, whether back comes from
        // the system or from the up arrow.
        getActivity().finish();
    }

}
