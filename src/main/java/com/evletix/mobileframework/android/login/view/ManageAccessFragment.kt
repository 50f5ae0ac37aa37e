/*
 * Shows a location-permission rationale screen and, once the permission dialog returns, moves on
 * to LocationSelectionFragment with a banking territory. Tapping allow requests fine and coarse
 * location together. If the permission is held afterwards, territoryCheck asks LocationViewModel
 * for the device location. Its result goes to ManageAccessViewModel.onTerritoryAvailable, whose
 * territoryState event triggers the fragment swap. If the permission is not held, the swap happens
 * at once with BankingTerritoryKey.UNKNOWN_DEFAULT. ManageAccessViewModel's loading LiveData
 * decides whether the composable shows a spinner or the rationale.
 */
package com.evletix.mobileframework.android.login.view

import android.Manifest
import android.location.Geocoder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import com.google.android.gms.location.LocationServices as PlayLocationServices
import com.huawei.hms.location.LocationServices as HMSLocationServices
import com.evletix.mobile.android.assets.DrawableResourceIds
import com.evletix.mobile.android.components.compose.progress.ProgressView
import com.evletix.mobile.android.components.compose.theme.themedContent
import com.evletix.mobileframework.android.StringResources
import com.evletix.mobileframework.android.ViewIds
import com.evletix.mobileframework.android.core.LiveEvent
import com.evletix.mobileframework.android.location.viewmodel.LocationViewModel
import com.evletix.mobileframework.android.login.viewmodel.ManageAccessViewModel
import com.evletix.mobileframework.android.permissions.hasLocationPermission
import com.evletix.mobileframework.android.permissions.view.PermissionRationaleContent
import com.evletix.model.framework.platform.profile.BankingTerritoryKey
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class ManageAccessFragment : Hilt_ManageAccessFragment() {

    private val viewModel: ManageAccessViewModel by viewModels()
    private val locationViewModel: LocationViewModel by viewModels()

    /**
     * Does nothing, not even showing the loader, when the fragment has no activity. Otherwise it
     * builds Play services and HMS location and settings clients from that activity and hands all
     * four, plus a Geocoder, to getLocation in one call.
     */
    private fun territoryCheck() {
        activity?.let { currentActivity ->
            viewModel.showLoader()
            val playServicesLocationClient =
                PlayLocationServices.getFusedLocationProviderClient(currentActivity)
            val playServicesSettingsClient =
                PlayLocationServices.getSettingsClient(currentActivity)
            val hmsLocationServicesClient =
                HMSLocationServices.getFusedLocationProviderClient(currentActivity)
            val hmsLocationSettingsClient =
                HMSLocationServices.getSettingsClient(currentActivity)
            locationViewModel.getLocation(
                currentActivity,
                playServicesLocationClient,
                playServicesSettingsClient,
                hmsLocationServicesClient,
                hmsLocationSettingsClient,
                Geocoder(currentActivity, Locale.getDefault())
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Both observers are tied to viewLifecycleOwner, so they stop receiving updates once this
        // fragment's view is destroyed. Each location result is a territory key that is forwarded
        // unchanged.
        locationViewModel.getLocationResult().observe(viewLifecycleOwner) { territoryKey ->
            viewModel.onTerritoryAvailable(territoryKey)
        }
        // The EventObserver wrapper unpacks the territory key carried by each event before the
        // navigation below runs.
        viewModel.territoryState.observe(
            viewLifecycleOwner,
            LiveEvent.EventObserver { territoryKey ->
                val navigationGraph = parentFragmentManager.beginTransaction()
                val locationSelection = LocationSelectionFragment()
                val dataBundle = Bundle()
                // The denied branch below uses the same "selected_territory" key, so
                // LocationSelectionFragment finds its territory under one key on both paths.
                dataBundle.putParcelable("selected_territory", territoryKey)
                locationSelection.arguments = dataBundle
                // Replaces whatever is in content_view of the parent fragment manager. No
                // back-stack entry is added, so this transaction cannot be undone with back.
                navigationGraph.replace(ViewIds.content_view, locationSelection).commit()
            }
        )
        return themedContent {
            // Request permissions.
            val locationPermissionGrantState =
                rememberLauncherForActivityResult(
                    contract = ActivityResultContracts.RequestMultiplePermissions()
                ) {
                    // Runs for every permission result, whether granted or denied, before the
                    // permission state is checked.
                    locationViewModel.setLocationPromptShown(false)
                    // If the fragment is detached when the result arrives, neither branch runs and
                    // the screen stays as it is.
                    context?.let { safeContext ->
                        if (safeContext.hasLocationPermission()) {
                            territoryCheck()
                        } else {
                            val navigationGraph = parentFragmentManager.beginTransaction()
                            val locationSelection = LocationSelectionFragment()
                            val dataBundle = Bundle()
                            // Without location permission there is no location to resolve, so the
                            // fallback territory UNKNOWN_DEFAULT is passed instead.
                            dataBundle.putParcelable(
                                "selected_territory",
                                BankingTerritoryKey.UNKNOWN_DEFAULT
                            )
                            locationSelection.arguments = dataBundle
                            navigationGraph.replace(
                                ViewIds.content_view,
                                locationSelection
                            ).commit()
                        }
                    }
                }
            // Starts as false, so the rationale is shown until the loading LiveData emits true.
            val isLoading by viewModel.loading.observeAsState(initial = false)
            if (isLoading) {
                ProgressView()
            } else {
                // Locale.ROOT keeps the uppercasing independent of the device language, for
                // example avoiding Turkish dotted and dotless i rules.
                val allowCtaText = stringResource(
                    id = StringResources.manage_access_action_button_text
                ).uppercase(Locale.ROOT)
                val titleText = stringResource(
                    id = StringResources.manage_access_title
                )
                val rationaleText = stringResource(
                    id = StringResources.manage_access_sub_title
                )
                // Only onAllow does anything. It launches the request whose callback is defined
                // above; onDismiss and onSkip are empty lambdas.
                PermissionRationaleContent(
                    onDismiss = {
                    },
                    onSkip = {},
                    title = titleText,
                    permission = Manifest.permission.ACCESS_FINE_LOCATION,
                    description = rationaleText,
                    descriptionRes = StringResources.manage_access_sub_title,
                    iconRes = DrawableResourceIds.icn_shield_lock,
                    showSkip = false,
                    buttonText = allowCtaText,
                    onAllow = {
                        locationPermissionGrantState.launch(
                            arrayOf(
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                            )
                        )
                    }
                )
            }
        }
    }
}
