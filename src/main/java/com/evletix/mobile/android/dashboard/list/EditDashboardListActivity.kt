/*
 * Shows a Compose screen for editing the dashboard's list of channel profiles, driven by LiveData
 * from a Hilt-provided view model. renderContent observes the profile, loading and error state and
 * picks one of three bodies. onCreate subscribes to navigation events, and onStart reloads the
 * profiles each time the screen becomes visible. Both the back arrow and the Done action leave
 * through the back dispatcher.
 */
package com.evletix.mobile.android.dashboard.list

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource
import com.evletix.mobile.android.components.compose.error.showErrorViewWithButton
import com.evletix.mobile.android.components.compose.progress.ProgressView
import com.evletix.mobile.android.components.compose.topappbar.TopAppBar
import com.evletix.mobile.android.components.compose.topappbar.TopAppBarTextAction
import com.evletix.mobile.android.dashboard.StringResourceIds
import com.evletix.mobile.common.android.AppStrings
import com.evletix.mobileframework.android.StringResources
import com.evletix.mobileframework.android.core.LiveEvent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditDashboardListActivity : Hilt_EditDashboardListActivity() {
    private val viewModel: EditDashboardListViewModel by viewModels()

    @Composable
    override fun renderContent() {
        val profiles = viewModel.getProfiles.observeAsState()
        val loading = viewModel.getLoading.observeAsState()
        val error = viewModel.getError.observeAsState()
        Scaffold(
            topBar = {
                TopAppBar(
                    title = stringResource(id = StringResourceIds.edit_dashboard_list_title),
                    onNavigationClick = { onBackPressedDispatcher.onBackPressed() },
                    actions = { TopAppBarTextAction(
                        stringResource(id = StringResourceIds.done_edit_dashboard_button_label),
                        onClick = { onBackPressedDispatcher.onBackPressed() },
                    ) }
                )
            },
            content = { padding ->
                when {
                    // Loading is tested first, so the spinner shows when loading and error are
                    // both true. Before any value arrives, both states are null and fail these
                    // checks, so the list renders, possibly with null profiles.
                    loading.value == true -> ProgressView()
                    // The retry button calls the same loader that onStart uses.
                    error.value == true ->
                        showErrorViewWithButton(
                            message = stringResource(id = StringResources.something_went_wrong),
                            buttonText = stringResource(id = AppStrings.card_error_text_try_again),
                            onButtonClick = { viewModel.loadChannelProfiles() }
                        )
                    else -> DashboardListView(
                        list = profiles.value,
                        paddingValues = padding
                    )
                }
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed with this activity as lifecycle owner, and each delivered value is handed to
        // startActivity.
        viewModel.getNavigation.observe(this, LiveEvent.EventObserver {
            startActivity(it)
        })
    }

    override fun onStart() {
        super.onStart()
        // Loading here, not in onCreate, refreshes the list whenever the screen returns to the
        // foreground, for example after coming back from an activity the navigation observer
        // started.
        viewModel.loadChannelProfiles()
    }
}
