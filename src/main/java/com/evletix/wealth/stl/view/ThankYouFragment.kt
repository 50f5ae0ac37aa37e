/*
 * Shows the closing thank-you screen of the report-a-death flow, with a help line whose phone
 * number can be tapped to dial and a Done menu item. onCreateView sets the toolbar title, wires
 * the phone link, asks for the options menu and copies the incomplete flag from the navigation
 * arguments into a field. Tapping Done hands that flag back to the hosting activity as an
 * "incomplete" extra in its result and finishes the activity. Each onResume reports this fragment
 * to the analytics tracker.
 */
package com.evletix.wealth.stl.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.evletix.mobile.android.analytics.api.annotations.AnalyticsTag
import com.evletix.mobile.android.analytics.api.annotations.FlowName
import com.evletix.mobile.android.analytics.api.annotations.ScreenName
import com.evletix.mobile.android.analytics.processor.AnalyticsTrackerImpl
import com.evletix.mobile.common.android.CommonIds
import com.evletix.mobile.common.android.CommonMenus
import com.evletix.wealth.StringResources
import com.evletix.wealth.databinding.ThankYouFragmentBinding

@ScreenName(name = "report a death")
@FlowName(name = "successfully page")
@AnalyticsTag(name = "wealth")
class ThankYouFragment : Fragment() {
    /**
     * Read lazily from the fragment's arguments Bundle through ThankYouFragmentArgs.fromBundle on
     * first access.
     */
    val args: ThankYouFragmentArgs by navArgs()
    /**
     * Copy read by onOptionsItemSelected; it stays false until onCreateView has run.
     */
    private var incomplete = false

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(CommonMenus.done, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (activity as AppCompatActivity).supportActionBar?.title = getString(StringResources.stl_thank_you)
        val binding = ThankYouFragmentBinding.inflate(inflater, container, false)
        val fullText = getString(StringResources.stl_contact_us)
        val clickableText = getString(StringResources.stl_need_help_contact_number)
        setClickablePhoneText(binding.stlNeedHelp, fullText, clickableText)
        // Without this call onCreateOptionsMenu is not invoked and the Done item never appears.
        setHasOptionsMenu(true)
        incomplete = args.incomplete
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == CommonIds.action_done) {
            val intent = Intent()
            intent.putExtra("incomplete", incomplete)
            // The result code and the "incomplete" extra must be set before finishing so that the
            // launching activity receives them.
            activity?.setResult(1503, intent)
            // Finishes the whole hosting activity, not just this fragment, and plays a return
            // transition if one is set.
            activity?.supportFinishAfterTransition()
            true
        } else {
            // Items other than Done fall back to the Fragment's default handling.
            super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTrackerImpl.getInstance().updateScreen(this)
    }

    companion object
}
