/*
 * Shows territory selection built from the fragment arguments and handles the toolbar home button
 * through MenuProvider. The provider is added in onViewCreated, tied to the view lifecycle and
 * active only at RESUMED. Because of that, home clicks are handled only while the fragment is
 * resumed. A home click logs a back action and finishes the host activity. Each onResume reports
 * this fragment to the analytics tracker, which can use the screen, flow and tag annotations.
 */
package com.evletix.mobile.android.platform.link.signin

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.compose.runtime.Composable
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.evletix.mobile.android.analytics.api.AnalyticsTracker
import com.evletix.mobile.android.analytics.api.annotations.AnalyticsTag
import com.evletix.mobile.android.analytics.api.annotations.FlowName
import com.evletix.mobile.android.analytics.api.annotations.ScreenName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The fragment to render the territory selection used when linking an existing profile.
 */
@ScreenName(name = "linkExistingProfile")
@FlowName(name = "selectAccountTerritory")
@AnalyticsTag(name = "platform")
@AndroidEntryPoint
class BankingTerritoriesFragment : Hilt_BankingTerritoriesFragment(), MenuProvider {

    /**
     * Set by Hilt when the fragment attaches, before onResume and menu callbacks use it.
     */
    @Inject
    lateinit var analyticController: AnalyticsTracker

    @Composable
    override fun renderContent() {
        // Arguments may be null and are passed on unchanged.
        BankingTerritoriesContent(arguments)
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        // no op method required by MenuProvider.
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // Returning true consumes the home click; any other item returns false so another provider
        // or the activity can handle it.
        if (menuItem.itemId == android.R.id.home) {
            analyticController.logAction("back", "click", "button click")
            activity?.finish()
            return true
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        analyticController.updateScreen(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // required for MenuProvider
        activity?.addMenuProvider(
            this,
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )
    }

    companion object {
        /**
         * JvmStatic lets Java callers use it without Companion; a null bundle leaves the fragment
         * without arguments.
         */
        @JvmStatic
        fun createFragment(bundle: Bundle?): Fragment =
            BankingTerritoriesFragment().apply { setArguments(bundle) }
    }
}
