/*
 * Shows what a user needs before reporting a death, with a contact-us phone line and a Next menu
 * action. onCreateView sets the host action bar title, fills the help text and opts into the
 * options menu. onCreateOptionsMenu then inflates the next menu, and choosing Next records an
 * analytics click and navigates to the client details destination. onResume reports this screen to
 * the analytics tracker each time it becomes visible.
 */
package com.evletix.wealth.stl.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.evletix.mobile.android.analytics.api.annotations.AnalyticsTag
import com.evletix.mobile.android.analytics.api.annotations.FlowName
import com.evletix.mobile.android.analytics.api.annotations.ScreenName
import com.evletix.mobile.android.analytics.processor.AnalyticsTrackerImpl
import com.evletix.mobile.android.robo.R as RoboR
import com.evletix.wealth.R
import com.evletix.wealth.databinding.ReportDeathBinding
import com.evletix.wealth.my360.R as My360R
import com.evletix.wealth.my360.analytics.AnalyticsTracker

@AnalyticsTag(name = "wealth")
@FlowName(name = "what you will need to report a death")
@ScreenName(name = "report a death")
class ReportDeathFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Assumes the host is an AppCompatActivity, and any other host makes this cast throw. The
        // bar itself may be null, which the safe call skips.
        val actionBar = (activity as AppCompatActivity).supportActionBar
        actionBar?.title = getString(R.string.stl_report_a_death)
        val binding = ReportDeathBinding.inflate(inflater, container, false)
        setClickablePhoneText(
            binding.needHelp, getString(R.string.stl_contact_us), getString(R.string.stl_need_help_contact_number)
        )
        // Without this the system never calls onCreateOptionsMenu, so the Next action would not
        // appear.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(My360R.menu.next_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            RoboR.id.action_next -> {
                AnalyticsTracker.trackClick(
                    AnalyticsTracker.joinLowercase(
                        "report a death",
                        "what you will need to report a death"
                    ),
                    "next button"
                )
                // Generated navigation directions; this action takes no arguments.
                val action = ReportDeathFragmentDirections.actionToClientDetailsFragment()
                findNavController().navigate(action)
                // Returning true marks the item as consumed, so no other handler acts on it.
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the next screen, so the screen is reported
        // again each time.
        AnalyticsTrackerImpl.getInstance().updateScreen(this)
    }
}
