/*
 * Shows a three-page pre-registration splash, or a progress view while the splash view model
 * reports loading. Skipping with location permission starts a location lookup, and the resulting
 * territory flows from LocationViewModel into PreRegisterSplashViewModel. That view model then
 * emits a navigation event that opens LocationSelectionFragment with the territory. Skipping
 * without permission navigates at once, either to ManageAccessFragment or to
 * LocationSelectionFragment with an unknown default territory. Both observers are registered in
 * onCreateView against viewLifecycleOwner, so they follow the view's lifetime rather than the
 * fragment's.
 */
package com.evletix.mobileframework.android.login.view

import android.annotation.SuppressLint
import android.location.Geocoder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringArrayResource
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.gms.location.LocationServices
import com.huawei.hms.location.LocationServices as HweLocationServices
import com.evletix.mobile.android.components.compose.progress.ProgressView
import com.evletix.mobile.android.components.compose.theme.themedContent
import com.evletix.mobileframework.android.ArrayResources
import com.evletix.mobileframework.android.DrawableResources
import com.evletix.mobileframework.android.ViewIds
import com.evletix.mobileframework.android.core.LiveEvent
import com.evletix.mobileframework.android.location.viewmodel.LocationViewModel
import com.evletix.mobileframework.android.login.view.compose.PreRegisterSplash
import com.evletix.mobileframework.android.login.view.compose.PreRegisterSplashScreen
import com.evletix.mobileframework.android.login.viewmodel.PreRegisterSplashViewModel
import com.evletix.mobileframework.android.permissions.hasLocationPermission
import com.evletix.model.framework.platform.profile.BankingTerritoryKey
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.collections.immutable.persistentListOf

@AndroidEntryPoint
internal class PreRegisterSplashFragment : Hilt_PreRegisterSplashFragment() {
    /**
     * Both view models are fragment-scoped through viewModels(), so they outlive view re-creation
     * but not the fragment itself.
     */
    private val viewModel: PreRegisterSplashViewModel by viewModels()
    private val locationViewModel: LocationViewModel by viewModels()

    /**
     * Does nothing when the fragment is detached and activity is null. The loader is shown before
     * the lookup so the screen switches to ProgressView while it runs. The result does not return
     * here; it arrives through the getLocationResult observer set up in onCreateView.
     */
    private fun territoryCheck() {
        activity?.let { fragmentActivity ->
            viewModel.showLoader()
            // Clients for both the Google and Huawei location services are built and passed
            // together, leaving getLocation to use whichever it needs.
            val googleFusedLocationProviderClient =
                LocationServices.getFusedLocationProviderClient(fragmentActivity)
            val googleSettingsClient = LocationServices.getSettingsClient(fragmentActivity)
            val huaweiFusedLocationProviderClient =
                HweLocationServices.getFusedLocationProviderClient(fragmentActivity)
            val huaweiSettingsClient = HweLocationServices.getSettingsClient(fragmentActivity)

            locationViewModel.getLocation(
                fragmentActivity,
                googleFusedLocationProviderClient,
                googleSettingsClient,
                huaweiFusedLocationProviderClient,
                huaweiSettingsClient,
                Geocoder(fragmentActivity, Locale.getDefault())
            )
        }
    }

    @SuppressLint("ComposeContentEmitterReturningValues")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Forwards each location result to the splash view model, which turns it into the
        // navigation event observed below.
        locationViewModel.getLocationResult().observe(viewLifecycleOwner) { selectedTerritory ->
            viewModel.onTerritoryAvailable(selectedTerritory)
        }
        // The territory is stored under "selected_territory", the same key the skip path uses, so
        // LocationSelectionFragment reads one argument on either route. replace() without
        // addToBackStack means Back does not return to this splash.
        viewModel.navigationEvent.observe(viewLifecycleOwner, LiveEvent.EventObserver { territory ->
            parentFragmentManager.beginTransaction()
                .replace(ViewIds.content_view, LocationSelectionFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable(
                            "selected_territory",
                            territory
                        )
                    }
                })
                .commit()
        })

        return themedContent {
            // The initial value of false shows the splash, not the progress view, before any
            // loading value arrives.
            val isLoading by viewModel.loadingState.observeAsState(initial = false)
            // Pages index entries 0 to 2 of both arrays, so each array needs at least three items
            // or the indexing throws.
            val headers = stringArrayResource(id = ArrayResources.pre_register_splash_headers)
                .toList()
            val subHeaders =
                stringArrayResource(id = ArrayResources.pre_register_splash_sub_headers)
                    .toList()
            if (isLoading) {
                ProgressView()
            } else {
                PreRegisterSplashScreen(
                    pages = persistentListOf(
                        PreRegisterSplash(
                            header = headers[0],
                            subHeader = subHeaders[0],
                            icon = DrawableResources.splash_image_1
                        ),
                        PreRegisterSplash(
                            header = headers[1],
                            subHeader = subHeaders[1],
                            icon = DrawableResources.splash_image_2
                        ),
                        PreRegisterSplash(
                            header = headers[2],
                            subHeader = subHeaders[2],
                            icon = DrawableResources.splash_image_3
                        )
                    ),
                    onTrackScreenView = { index ->
                        viewModel.trackScreenView(
                            "pre-register splash page ${index + 1}"
                        )
                    },
                    onSkipClick = {
                        context?.let { fragmentContext ->
                            if (fragmentContext.hasLocationPermission()) {
                                // With permission, navigation waits for the location result
                                // instead of happening here.
                                territoryCheck()
                            } else {
                                // Without permission: ask for access again, or let the user pick a territory
                                val fragment: Fragment =
                                    if (locationViewModel.isLocationPromptShown()) {
                                        ManageAccessFragment()
                                    } else {
                                        LocationSelectionFragment().apply {
                                            arguments = Bundle().apply {
                                                putParcelable(
                                                    "selected_territory",
                                                    BankingTerritoryKey.UNKNOWN_DEFAULT
                                                )
                                            }
                                        }
                                    }
                                // This replaces the content view with no back stack entry,
                                // matching the navigation-event path.
                                parentFragmentManager.beginTransaction()
                                    .replace(ViewIds.content_view, fragment)
                                    .commit()
                            }
                        }
                    }
                )
            }
        }
    }
}
