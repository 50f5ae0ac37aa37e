/*
 * Shows the location-picking screen in the login flow and swaps in GetStartedV2Fragment once a
 * known territory is selected. The territory from the arguments seeds the view model. Its
 * selectedTerritory LiveData drives navigation, while loading, locations and selectedLocation feed
 * the Compose screen. Clicks go back to the view model through selectLocation.
 */
package com.evletix.mobileframework.android.login.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.viewModels
import com.evletix.mobile.android.analytics.compose.LogScreenViewEffect
import com.evletix.mobile.android.components.compose.theme.themedContent
import com.evletix.mobileframework.android.ViewIds
import com.evletix.mobileframework.android.login.LoginFlowActivity
import com.evletix.mobileframework.android.login.view.compose.LocationSelectionScreen
import com.evletix.mobileframework.android.login.viewmodel.LocationSelectionViewModel
import com.evletix.model.framework.platform.profile.BankingTerritoryKey
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.collections.immutable.toImmutableList

@AndroidEntryPoint
class LocationSelectionFragment : Hilt_LocationSelectionFragment() {
    private val viewModel: LocationSelectionViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // A missing arguments bundle or key falls back to UNKNOWN_DEFAULT.
        val selectedTerritory = arguments?.getParcelable<BankingTerritoryKey>("selected_territory") ?: BankingTerritoryKey.UNKNOWN_DEFAULT

        // This runs every time the view is created, before the observer below is attached.
        viewModel.initialise(selectedTerritory)

        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed.
        viewModel.selectedTerritory.observe(viewLifecycleOwner) {
            // UNKNOWN_DEFAULT means no choice yet. For example, the fallback from the arguments
            // never triggers navigation.
            if (it != BankingTerritoryKey.UNKNOWN_DEFAULT) {
                // The transaction is not added to the back stack, so Back does not return to this
                // screen.
                parentFragmentManager.beginTransaction()
                    .replace(
                        ViewIds.content_view,
                        GetStartedV2Fragment().apply {
                            arguments = Bundle().apply {
                                // Uses the same "selected_territory" key that this fragment reads,
                                // so the next screen receives the chosen territory.
                                putParcelable("selected_territory", it)
                            }
                        }
                    )
                    .commit()
            }
        }

        return themedContent {
            LogScreenViewEffect {
                viewModel.registerScreenViewTracking()
            }

            // These initial values apply until the LiveData emits: the spinner is shown, the list
            // is empty and nothing is selected.
            val loading by viewModel.loading.observeAsState(true)
            val locations by viewModel.locations.observeAsState(emptyList())
            val selectedLocation by viewModel.selectedLocation.observeAsState(null)
            LocationSelectionScreen(
                onLocationClick = { location -> viewModel.selectLocation(location) },
                locations = locations.toImmutableList(),
                selectedLocation = selectedLocation,
                showProgress = loading
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe cast skips the FAB call when the fragment is hosted by any other activity.
        val loginFlowActivity: LoginFlowActivity? = activity as? LoginFlowActivity
        loginFlowActivity?.hideSwitchFab()
    }
}
