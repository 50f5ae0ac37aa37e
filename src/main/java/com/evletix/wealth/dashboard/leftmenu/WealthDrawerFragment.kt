/*
 * Builds the "more" drawer and wires its entries: rate app, settings, life events, help, close and
 * master-class videos. Some entries are hidden by feature toggles or by a stored non-client flag.
 * Close either shows the logout confirmation at once or, with NPS_SURVEY on, asks SurveyViewModel
 * for a survey URL. The URL LiveData then opens a SurveyConfirmDialog, while an error event falls
 * back to the logout dialog. Confirming logout runs the session logout in the view's lifecycle
 * scope. The master-class entry is set up synchronously during onCreateView and stays only when an
 * insight exists for its key.
 */
package com.evletix.wealth.dashboard.leftmenu

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.evletix.mobileframework.android.core.LiveEvent
import com.evletix.mobileframework.android.survey.SurveyConfirmDialog
import com.evletix.mobileframework.android.util.PhoneDialer
import com.evletix.mobileframework.channelprofile.repo.ChannelProfileRepositoryImpl
import com.evletix.mobileframework.library.communication.SbgServicesFactory
import com.evletix.mobileframework.library.features.FeatureToggler
import com.evletix.mobileframework.library.logging.LoggerFactory
import com.evletix.mobileframework.session.SessionRepositoryFactory
import com.evletix.wealth.LayoutIds
import com.evletix.wealth.StringResources
import com.evletix.wealth.ViewIds
import com.evletix.wealth.WealthApp
import com.evletix.wealth.common.spi.WealthChannelProfileRepositoryImpl
import com.evletix.wealth.features.WealthFeature
import com.evletix.wealth.my360.StringIds
import com.evletix.wealth.my360.StyleRes
import com.evletix.wealth.my360.analytics.AnalyticsTracker
import com.evletix.wealth.my360.factory.ServiceProviderFactory
import com.evletix.wealth.my360.features.My360ModuleFeatures
import com.evletix.wealth.my360.insights.InsightsRepository
import com.evletix.wealth.settings.view.SettingsActivity
import com.evletix.wealth.stl.view.LifeEventsActivity
import com.evletix.wealth.survey.viewmodel.SurveyViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WealthDrawerFragment : Hilt_WealthDrawerFragment() {
    private lateinit var baseView: View
    private val surveyViewModel: SurveyViewModel by viewModels()
    /**
     * This is the survey id sent to loadSurveyUrl when close is tapped with NPS_SURVEY enabled.
     */
    private val npsSurveyId: Long = 3

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The view returned by super is discarded, and the inflated baseView is returned in its
        // place.
        super.onCreateView(inflater, container, savedInstanceState)

        baseView = inflater.inflate(LayoutIds.nav_bar_more_layout, container, false)
        baseView.findViewById<View>(ViewIds.home_drawer_rate_app).setOnClickListener { onRateAppClick(this, it) }
        baseView.findViewById<View>(ViewIds.home_drawer_settings).setOnClickListener { onSettingsClick(this, it) }
        // The life-events entry is hidden when either INTERNATIONAL is enabled or the stored flag
        // marks a non-client. Only in the remaining case does it get a listener.
        if (FeatureToggler.isEnabled(My360ModuleFeatures.INTERNATIONAL) || isNonSbgClient()) {
            baseView.findViewById<View>(ViewIds.home_drawer_stl).visibility = View.GONE
        } else {
            baseView.findViewById<View>(ViewIds.home_drawer_stl).setOnClickListener { onStlClick(this, it) }
        }
        setupMasterClassVideos()
        baseView.findViewById<View>(ViewIds.home_drawer_help).setOnClickListener { onHelpClick(this, it) }
        baseView.findViewById<View>(ViewIds.home_drawer_close).setOnClickListener { onCloseClick(this, it) }
        // Observers are attached only under the same toggle that onCloseClick checks, so a survey
        // request normally has someone listening for its result.
        if (FeatureToggler.isEnabled(WealthFeature.NPS_SURVEY)) {
            observeSurveyState()
        }
        return baseView
    }

    private fun observeSurveyState() {
        with(surveyViewModel) {
            // A survey error leads to the logout dialog, so tapping close still ends in a logout
            // prompt.
            errorLiveData.observe(viewLifecycleOwner, LiveEvent.EventObserver { onSignOutRequested(this@WealthDrawerFragment) })
            // Observing with viewLifecycleOwner drops these observers when the view is destroyed.
            // The value is cast to String, so a non-String value throws ClassCastException.
            urlLiveData.observe(viewLifecycleOwner) { surveyUrl ->
                showSurveyConfirmDialog(this@WealthDrawerFragment, surveyUrl as String)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.trackPageView(getString(StringResources.navigation_more))
    }

    private fun onCloseClick(
        fragment: WealthDrawerFragment,
        view: View,
    ) {
        if (FeatureToggler.isEnabled(WealthFeature.NPS_SURVEY)) {
            surveyViewModel.loadSurveyUrl(npsSurveyId)
        } else {
            showLogoutDialog()
        }
    }

    private fun showDialogSafely(dialog: DialogFragment) {
        // commitAllowingStateLoss avoids IllegalStateException when the activity's state is
        // already saved, but the added dialog may then be lost on restore. The dialog is tagged
        // with its class's simple name.
        if (!dialog.isStateSaved) {
            // The dialog is added to the activity's fragment manager rather than this fragment's
            // child manager.
            requireActivity().supportFragmentManager.beginTransaction().apply {
                add(dialog, dialog.javaClass.simpleName)
                commitAllowingStateLoss()
            }
        }
    }

    private fun setupMasterClassVideos() {
        // The same key string is used both to look up the insight and as the entry's label text.
        val id = requireContext().getString(StringResources.insight_master_class_key)
        val masterClassInsightView = baseView.findViewById<View>(ViewIds.home_drawer_master_class_videos)
        // The !! throws NullPointerException if the factory returns null, which aborts
        // onCreateView.
        val wealthClientServices =
            ServiceProviderFactory
                .createWealthClientServices(
                    SbgServicesFactory.getService(),
                    LoggerFactory.getLogger(),
                    SessionRepositoryFactory.create(),
                )!!
        val insightRepository =
            InsightsRepository(
                wealthClientServices,
                LoggerFactory.getLogger(),
                WealthChannelProfileRepositoryImpl(ChannelProfileRepositoryImpl()),
            )
        val model = insightRepository.findInsightByKey(id)
        // With no insight for the key, the entry is hidden and never gets a click listener.
        if (model != null) {
            val masterClassVideosInsight = masterClassInsightView.findViewById<TextView>(ViewIds.master_class_videos_textView)
            masterClassVideosInsight.text = id
            masterClassInsightView.setOnClickListener { onMasterClassClick(this, it) }
        } else {
            masterClassInsightView.visibility = View.GONE
        }
    }

    private fun onMasterClassClick(
        fragment: WealthDrawerFragment,
        view: View,
    ) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(StringResources.master_class_url))))
    }

    private fun isNonSbgClient(): Boolean {
        val nonSbgClientPrefs = requireContext().getSharedPreferences("nonSbgClientPrefs", Context.MODE_PRIVATE)
        // A missing flag reads as false, so the life-events entry shows unless the flag was stored
        // as true.
        return nonSbgClientPrefs.getBoolean("nonSbgClientFlag", false)
    }

    private fun onHelpClick(
        fragment: WealthDrawerFragment,
        view: View,
    ) {
        startActivity(Intent(activity, NeedHelpActivity::class.java))
    }

    private fun onStlClick(
        fragment: WealthDrawerFragment,
        view: View,
    ) {
        startActivity(Intent(activity, LifeEventsActivity::class.java))
    }

    private fun onSettingsClick(
        fragment: WealthDrawerFragment,
        view: View,
    ) {
        startActivity(Intent(activity, SettingsActivity::class.java))
    }

    private fun onRateAppClick(
        fragment: WealthDrawerFragment,
        view: View,
    ) {
        // This passes the package name of WealthApp's class, which is null only if that class has
        // no package.
        PhoneDialer.openStoreListing(
            requireActivity(),
            WealthApp::class.java.`package`?.name,
        )
    }

    private fun onSignOutRequested(fragment: WealthDrawerFragment) {
        showLogoutDialog()
    }

    private fun showLogoutDialog() {
        AlertDialog.Builder(requireActivity(), StyleRes.Sbg_Dialogs)
            .setTitle(StringIds.home_logout)
            .setMessage(StringIds.home_confirm_exit)
            .setNegativeButton(StringIds.home_logout_no, null)
            .setPositiveButton(StringIds.home_logout_yes) { dialog, which ->
                logout(
                    dialog,
                    which,
                )
            }
            .show()
    }

    private fun logout(dialog: DialogInterface, which: Int,) {
        // Launched in the view's lifecycle scope, so the logout coroutine is cancelled if the view
        // is destroyed first. The dialog and which arguments are not used.
        viewLifecycleOwner.lifecycleScope.launch { SessionRepositoryFactory.create().logout(null) }
    }

    private fun showSurveyConfirmDialog(
        fragment: WealthDrawerFragment,
        surveyUrl: String,
    ) = showDialogSafely(SurveyConfirmDialog.newInstance(surveyUrl))
}
