/*
 * Shows the life-event menu as a fixed-size list and routes each tapped entry by its operation.
 * Report a death opens StlActivity directly. Track an estate records a click and asks the view
 * model for a wealth system principal. The web view is launched only later, when principalLiveData
 * emits that principal to the observer registered in onCreateView. Errors on errorLiveData are
 * shown through showError, and both observers follow the view lifecycle rather than the
 * fragment's.
 */
package com.evletix.wealth.stl.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.evletix.mobile.android.analytics.api.annotations.AnalyticsTag
import com.evletix.mobile.android.analytics.api.annotations.FlowName
import com.evletix.mobile.android.analytics.api.annotations.ScreenName
import com.evletix.mobile.android.analytics.processor.AnalyticsTrackerImpl
import com.evletix.mobile.android.robo.stp.view.showError
import com.evletix.mobile.android.web.WebViewIntentBuilder
import com.evletix.mobileframework.channelprofile.repo.ChannelProfileRepositoryImpl
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier
import com.evletix.wealth.R
import com.evletix.wealth.databinding.LifeEventsFragmentBinding
import com.evletix.wealth.my360.analytics.AnalyticsTracker
import com.evletix.wealth.stl.adapter.LifeEventAdapter
import com.evletix.wealth.stl.adapter.LifeEventOperation
import com.evletix.wealth.stl.model.LifeEvent
import com.evletix.wealth.stl.viewmodel.LifeEventsViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@AnalyticsTag(name = "wealth")
@FlowName(name = "life events menu")
@ScreenName(name = "report a death")
class LifeEventsFragment : Hilt_LifeEventsFragment() {

    @Inject
    lateinit var webViewIntentBuilder: WebViewIntentBuilder

    private lateinit var binding: LifeEventsFragmentBinding
    /**
     * Scoped to this fragment by viewModels(), so the same instance survives view recreation while
     * the observers are re-added for each new view.
     */
    private val viewModel: LifeEventsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = LifeEventsFragmentBinding.inflateWithGroup(inflater, container, false)
        // setupRecyclerView reads binding, so it must follow the inflate above.
        setupRecyclerView()
        observeViewModel()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTrackerImpl.getInstance().updateScreen(this)
    }

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view does not stack duplicate callbacks.
        viewModel.principalLiveData.observe(viewLifecycleOwner) { launchTrackAnEstate(it) }
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            // A null message returns early, so an error without text shows nothing.
            showError(it.message ?: return@observe)
        }
    }

    private fun launchTrackAnEstate(spi: SystemPrincipalIdentifier) {
        // The parcelable extra carries the customer flag together with the principal delivered by
        // the view model.
        val context = WebContext(isSbgCustomer = isSbgClient(), spi)
        // The list holds one element, a single space-separated string, not three separate entries.
        val permissions = listOf("authentication.*.* platformgateway.*.* trackAnEstate.webFeature.get")
        val intent = webViewIntentBuilder.setTitle(getString(R.string.track_an_estate_url))
            .setUrl(TRACK_AN_ESTATE)
            .putStringList("00000000-0000-0000-0000-000000000000", permissions)
            .setParcelableExtra(context)
            .build()
        startActivity(intent)
    }

    private fun setupRecyclerView() {
        val adapter = LifeEventAdapter(viewModel.loadLifeEvents(requireContext())) {
            openLifeEvent(it)
        }
        binding.lifeEventsRecycler.apply {
            setHasFixedSize(true)
            this.adapter = adapter
        }
    }

    /**
     * The preference defaults to false, so when the flag was never written this returns true; only
     * a stored true makes it return false.
     */
    private fun isSbgClient(): Boolean = !requireContext()
        .getSharedPreferences(
            "nonSbgClientPrefs", Context.MODE_PRIVATE
        )
        .getBoolean("nonSbgClientFlag", false)

    /**
     * Because this when is used as an expression over LifeEventOperation, it must cover every
     * constant, so adding an operation fails to compile until it is routed here.
     */
    private fun openLifeEvent(lifeEvent: LifeEvent) = when (lifeEvent.lifeEventOperation) {
        LifeEventOperation.REPORT_A_DEATH -> openReportDeath()
        LifeEventOperation.TRACK_AN_ESTATE -> openTrackAnEstate()
    }

    private fun openReportDeath() {
        AnalyticsTracker.trackClick(
            "life events", "report a death"
        )
        startActivity(Intent(activity, StlActivity::class.java))
    }

    private fun openTrackAnEstate() {
        AnalyticsTracker.trackClick(
            "life events", "track an estate"
        )
        // This only starts the lookup; the web view opens from the principalLiveData observer in
        // observeViewModel.
        viewModel.getWealthSystemPrincipalFromChannelProfileRepo(ChannelProfileRepositoryImpl())
    }

    private companion object {
        private const val TRACK_AN_ESTATE = "track-an-estate"
    }
}
