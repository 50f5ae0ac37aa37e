/*
 * Shows the customer profile settings screen and sends each row's tap to ProfileSettingsViewModel,
 * which answers through LiveData that this activity observes. Ordinary navigation intents are
 * started directly. Link-profile intents go through an activity-result launcher, and their result
 * is handed back to the view model. Row visibility comes from feature toggles checked once in
 * onCreate and from view-model values that can change later. Sign-out is driven by observed state:
 * a progress dialog while signingOut is true, then LogoutDialog or a survey dialog, each preceded
 * by a screen-view analytics event.
 */
package com.evletix.mobile.android.dashboard.customer.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.evletix.mobile.android.analytics.firebase.FirebaseTracker
import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent
import com.evletix.mobile.android.analytics.wrapper.service.AnalyticEventHandler
import com.evletix.mobile.android.components.lists.DescriptiveActionRowView
import com.evletix.mobile.android.components.module.StringIds
import com.evletix.mobile.android.components.progress.ProgressDialog
import com.evletix.mobile.android.dashboard.DashboardIds
import com.evletix.mobile.android.dashboard.DashboardLayouts
import com.evletix.mobile.android.dashboard.customer.viewmodel.ProfileSettingsViewModel
import com.evletix.mobile.android.dashboard.databinding.ManageYourDetailsBindingBase
import com.evletix.mobile.android.dashboard.feature.DashboardFeature
import com.evletix.mobile.android.dashboard.logout.LogoutDialog
import com.evletix.mobileframework.android.core.LiveEvent
import com.evletix.mobileframework.android.survey.SurveyConfirmDialog
import com.evletix.mobileframework.library.features.FeatureToggler
import com.evletix.mobileframework.util.FeatureToggle
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ProfileSettingsActivity : Hilt_ProfileSettingsActivity() {

    private val viewModel: ProfileSettingsViewModel by viewModels()

    /**
     * Registered as a property initializer so the launcher exists before the activity reaches
     * STARTED, as the Activity Result API requires; the result is passed whole to the view model.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        viewModel.onLinkProfileResult(result)
    }

    @Inject
    lateinit var firebaseAnalyticsController: FirebaseTracker

    @Inject
    lateinit var analyticService: AnalyticEventHandler


    /**
     * The toolbar navigation icon also routes here, so both back paths notify the view model after
     * default handling.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        viewModel.onBackClicked()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = bindContentView(this, DashboardLayouts.activity_profile_settings)

        // viewModels() returns the same instance after recreation, so init runs again on an
        // already initialised view model.
        viewModel.init()
        viewModel.navigation.observe(this, LiveEvent.EventObserver<Intent> { startActivity(it) })

        // These intents are launched through resultLauncher so their outcome comes back to
        // onLinkProfileResult.
        viewModel.linkProfileNavigation.observe(this, LiveEvent.EventObserver<Intent>(resultLauncher::launch))

        viewModel.linkProfileError.observe(this, LiveEvent.EventObserver<String> { errorMessage ->
            showSBGMessage(errorMessage, ResponseType.ERROR)
        })

        firebaseAnalyticsController.setUserId("customer profile screen opened")


        toolbar?.setNavigationOnClickListener { onBackPressed() }


        view.findViewById<View>(DashboardIds.sign_out_action)
            .setOnClickListener { viewModel.onSignOutClicked() }

        view.findViewById<DescriptiveActionRowView>(DashboardIds.manage_your_details)
            .setOnClickListener { viewModel.onSignInDetailsClicked() }

        // The row follows the latest value: visible for true, GONE for false; its click listener
        // below is attached regardless.
        viewModel.sbsaCustomer.observe(
            this
        ) { isCustomer: Boolean ->
            view.findViewById<View>(DashboardIds.personal_details).visibility = if (isCustomer) View.VISIBLE else View.GONE
        }

        view.findViewById<View>(DashboardIds.personal_details)
            .setOnClickListener { viewModel.onPersonalDetailsClicked() }

        val linkProfile = view.findViewById<DescriptiveActionRowView>(DashboardIds.link_profile)
        // When enabled the row becomes visible and clickable, otherwise it is hidden and gets no
        // listener.
        if (FeatureToggle.isEnabled()) {
            linkProfile.visibility = View.VISIBLE
            linkProfile.setOnClickListener(View.OnClickListener {
                firebaseAnalyticsController.setUserId("Link and secure profile selected")
                viewModel.onLinkProfileClicked()
            })

        } else {
            linkProfile.visibility = View.GONE
        }

        // Held outside the observer so the dialog shown on a true emission is the one dismissed on
        // the next false; clearing it makes a further false a no-op.
        var progressDialog: ProgressDialog? = null
        viewModel.signingOut.observe(this) { signingOut ->
            if (signingOut) {
                progressDialog = ProgressDialog(
                    context = this,
                    title = getString(StringIds.progress_dialog_default_title)
                )
                progressDialog?.show()
            } else {
                progressDialog?.dismiss()
                progressDialog = null
            }
        }

        val marketingConsentsLinkText =  view.findViewById<DescriptiveActionRowView>(DashboardIds.marketing_consents)
        val trustedPersonLinkText =  view.findViewById<DescriptiveActionRowView>(DashboardIds.trusted_person)
        // With the toggle off, the row keeps the visibility the layout gives it and has no click
        // listener.
        if (FeatureToggler.isEnabled(DashboardFeature.TRUSTED_PERSON_ENTRY)) {
            trustedPersonLinkText.visibility = View.VISIBLE
            trustedPersonLinkText.setOnClickListener {
                viewModel.onTrustedPersonClicked()
            }
        }

        // Each emission resets visibility and replaces the listener, so a row shown later is still
        // clickable.
        viewModel.marketingConsentsEntry.observe(this) { isSBSACustomer ->
            marketingConsentsLinkText.visibility = if (isSBSACustomer) View.VISIBLE else View.GONE
            marketingConsentsLinkText.setOnClickListener {
                firebaseAnalyticsController.setUserId("Marketing consents selected")
                viewModel.onMarketingConsentsClicked()
            }
        }

        // The screen-view event is sent before the dialog is added, so it is logged even if
        // showDialogFragment skips the dialog.
        viewModel.signOutResult.observe(this, LiveEvent.EventObserver {
            val pageViewEvent = AnalyticEvent.ScreenViewEvent(AnalyticEvent.ScreenViewEvent.ViewType.DIALOG).apply {
                screenName = "logout dialog"
                sectionName = "logout"
            }
            analyticService.onScreenView(pageViewEvent)
            showDialogFragment(LogoutDialog())
        })

        // The event carries an error reason that is passed to the survey dialog factory.
        viewModel.signOutError.observe(this, LiveEvent.EventObserver { errorReason ->
            val pageViewEvent = AnalyticEvent.ScreenViewEvent(AnalyticEvent.ScreenViewEvent.ViewType.DIALOG).apply {
                screenName = "NPS Survey Dialog"
                sectionName = "logout"
            }
            analyticService.onScreenView(pageViewEvent)
            showDialogFragment(SurveyConfirmDialog.newInstance(errorReason))
        })
    }

    /**
     * Tracked in onStart, so a page view is recorded each time the screen becomes visible again,
     * for example on return from a launched activity.
     */
    override fun onStart() {
        super.onStart()
        viewModel.trackScreenView(
            screenName = "profile",
            viewType = AnalyticEvent.ScreenViewEvent.ViewType.PAGE
        )
    }

    fun showDialogFragment(dialogFragment: DialogFragment) {
        // A fragment whose state is already saved is skipped; otherwise commitAllowingStateLoss
        // lets the transaction go through after the activity has saved its state instead of
        // throwing. The tag is the class's simple name, e.g. LogoutDialog.
        if (!dialogFragment.isStateSaved) {
            with(supportFragmentManager.beginTransaction()) {
                add(dialogFragment, dialogFragment.javaClass.simpleName)
                commitAllowingStateLoss()
            }
        }
    }

    /**
     * Loads the appropriate layout for the activity based on the specified [layoutId].
     *
     * @param activity The activity to which the layout will be set.
     * @param layoutId The resource ID of the layout file to be used.
     *
     * @return The root view of the activity.
     */
    fun bindContentView(activity: Activity, @LayoutRes layoutId: Int): View {
        // DataBindingUtil sets the content view and returns the binding; only its root is passed
        // back.
        val binding = DataBindingUtil.setContentView<ManageYourDetailsBindingBase>(activity, layoutId)
        return binding.root
    }
}
