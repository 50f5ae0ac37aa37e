/*
 * Hosts the more menu, drawing MoreMenuScreen in Compose and passing it the host activity and
 * displayDialog so screen actions can open dialogs as child fragments. Its state comes from a
 * MoreMenuViewModel scoped to the activity, so the instance is shared across that activity. Each
 * resume rechecks notification status and records a page view. View creation logs an event, adds a
 * sign-out toolbar action when a feature flag is on, and collects the sign-out-enabled flow to
 * switch the dashboard tab.
 */
package com.evletix.mobile.android.dashboard.moremenu

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.evletix.mobile.android.analytics.api.AnalyticsTracker
import com.evletix.mobile.android.analytics.firebase.FirebaseTracker
import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent
import com.evletix.mobile.android.dashboard.DashboardIds
import com.evletix.mobile.android.dashboard.DashboardMenus
import com.evletix.mobile.android.dashboard.DashboardView
import com.evletix.mobile.android.dashboard.DashboardRootView
import com.evletix.mobile.android.dashboard.feature.DashboardFeature
import com.evletix.mobileframework.library.features.FeatureToggler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MoreMenuFragment : Hilt_MoreMenuFragment() {

    @Inject
    lateinit var analyticsController: AnalyticsTracker

    @Inject
    lateinit var firebaseAnalyticsController: FirebaseTracker

    /**
     * Activity-scoped, so the same instance outlives this fragment's view and survives re-creation
     * of the fragment.
     */
    private val viewModel by activityViewModels<MoreMenuViewModel>()

    @Composable
    override fun renderContent() {
        // The host activity must implement DashboardView or this cast throws; a non-AppCompat
        // host only yields null.
        MoreMenuScreen(
            activity = activity as? AppCompatActivity,
            bottomNavOwner = activity as DashboardView,
            showDialog = ::displayDialog
        )
    }

    private fun displayDialog(dialog: DialogFragment) {
        // A dialog whose state is already saved is skipped. commitAllowingStateLoss lets the add
        // go through even after this fragment's state is saved, and the tag is the dialog's simple
        // class name.
        if (!dialog.isStateSaved) {
            childFragmentManager.beginTransaction()
                .add(dialog, dialog.javaClass.simpleName)
                .commitAllowingStateLoss()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.checkNotificationStatus()

        viewModel.trackScreenView(
            screenName = "more",
            viewType = AnalyticEvent.ScreenViewEvent.ViewType.PAGE
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let {
            firebaseAnalyticsController.logEvent("more_menu", bundleOf())
        }

        // Tied to viewLifecycleOwner at RESUMED, so the menu is added on resume, removed on pause
        // and dropped when the view is destroyed.
        activity?.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                if (FeatureToggler.isEnabled(DashboardFeature.FEATURE_DCP_MORE_MENU_UPDATES)) {
                    menuInflater.inflate(DashboardMenus.sign_out_button, menu)

                    // This local delegate is fragment-scoped and shadows the activity-scoped
                    // field, so sign-out clicks reach a separate instance.
                    val viewModel by viewModels<MoreMenuViewModel>()

                    val actionView = menu.findItem(DashboardIds.action_sign_out).actionView

                    // A null action view or container leaves the button without a click listener.
                    val linearLayout = actionView?.findViewById<LinearLayout>(
                        DashboardIds.action_sign_out_container
                    )
                    linearLayout?.setOnClickListener {
                        viewModel.launchSignOut()
                    }
                }
            }

            // Returning true marks every selected item as handled.
            override fun onMenuItemSelected(menuItem: MenuItem) = true

        }, viewLifecycleOwner, Lifecycle.State.RESUMED)

        // Bound to the view lifecycle, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getSignOutEnabled().collect {
                // Only a false value acts: it selects tab index 4 when the host is a
                // DashboardRootView, and otherwise nothing happens.
                if (!it) {
                    (activity as? DashboardRootView)?.setCurrentTab(4)
                }
            }
        }
    }
}
