/*
 * Builds the pre-registration "get started" screen in Compose. Taps are logged for analytics and
 * then handed to GetStartedV2ViewModel. The view model's LiveData events are turned into Ping
 * sign-in or registration launches, activity starts and error snackbars. onCreateView reads the
 * arguments, initializes the view model, attaches the observers and then returns content that
 * observes the view model's state. Ping results return through the two contract launchers to
 * onPingResult, and results from request-code launches return through onActivityResult.
 */
package com.evletix.mobileframework.android.login.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.viewModels
import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent
import com.evletix.mobile.android.components.compose.theme.themedContent
import com.evletix.mobileframework.android.core.LiveEvent
import com.evletix.mobileframework.android.helpers.MessageHelper
import com.evletix.mobileframework.android.login.navigation.LoginIntentFactory
import com.evletix.mobileframework.android.login.updatecheck.AppUpdateViewModel
import com.evletix.mobileframework.android.login.view.compose.PreRegisterScreen
import com.evletix.mobileframework.android.login.viewmodel.GetStartedV2ViewModel
import com.evletix.mobileframework.android.navigation.NavigationLauncher
import com.evletix.mobileframework.android.ping.api.PingRegistrationContract
import com.evletix.mobileframework.android.ping.api.PingSignInContract
import com.evletix.mobileframework.library.logging.Log
import com.evletix.model.common.bean.common.SBGException
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.framework.platform.profile.BankingTerritoryKey
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.collections.immutable.toImmutableList

/**
 * Fragment responsible for "Get Started" experience for V2 (ping compose).
 */
@AndroidEntryPoint
class GetStartedV2Fragment : Hilt_GetStartedV2Fragment() {

    companion object {

        /**
         * Written by newInstance and read in onCreateView, where a missing key falls back to true.
         */
        private const val KEY_STRONG_AUTH_SUPPORTED = "STRONG_AUTH_SUPPORTED"

        @JvmStatic
        fun newInstance(strongAuthSupported: Boolean) = GetStartedV2Fragment().apply {
            arguments = Bundle().apply {
                putBoolean(KEY_STRONG_AUTH_SUPPORTED, strongAuthSupported)
            }
        }
    }

    /**
     * Scoped to this fragment, so it outlives configuration changes but not the fragment itself.
     */
    private val viewModel: GetStartedV2ViewModel by viewModels()

    private val updateCheckViewModel: AppUpdateViewModel by viewModels()

    /**
     * Ping launcher
     */
    private val signInLauncher = registerForActivityResult(
        PingSignInContract()
    ) { state ->
        viewModel.onPingResult(state)
    }

    /**
     * Ping registration launcher
     */
    private val registerLauncher = registerForActivityResult(
        PingRegistrationContract()
    ) { state ->
        viewModel.onPingResult(state)
    }

    /**
     * Any message the update check reports is shown as a toast. It runs when the version is
     * tapped.
     */
    private fun checkIfAppUpdateIsAvailable() {
        // The callback receives the value that showResourceToast displays.
        updateCheckViewModel.checkForUpdate {
            MessageHelper.showResourceToast(it)
        }
    }

    private fun initialiseObservables() {

        // The hint is cast to String, so a hint of any other type throws ClassCastException when
        // the event is delivered.
        viewModel.getLoginState().observe(
            viewLifecycleOwner,
            LiveEvent.EventObserver { loginHint: Any ->
                signInLauncher.launch(
                    PingSignInContract.Input(
                        username = loginHint as String,
                        strongAuth = false
                    )
                )
            }
        )

        // Registration starts with default input, and its result reaches the same onPingResult
        // handler as sign-in.
        viewModel.getRegistrationState().observe(viewLifecycleOwner, LiveEvent.EventObserver {
            registerLauncher.launch(
                PingRegistrationContract.Input()
            )
        })

        // Uses request code 1 with the baseNavigation assigned in onCreateView, and the result
        // comes back through onActivityResult.
        viewModel.getNavigationEvent().observe(viewLifecycleOwner) {
            NavigationLauncher.startActivityForResult(
                this, it, 1, baseNavigation
            )
        }

        // An SBGException from the snackbar provider is logged and not rethrown, so a failed
        // snackbar does not crash the observer.
        viewModel.getErrorMessage().observe(viewLifecycleOwner) {
            try {
                getSnackBarProvider().showSnackBar(it, ResponseType.ERROR)
            } catch (e: SBGException) {
                Log.error("Error showing error snackbar", e)
            }
        }

        // Started as a plain activity, so no result is delivered back to this fragment.
        viewModel.getResult().observe(viewLifecycleOwner) {
            startActivity(it)
        }

        viewModel.getNavigationAction().observe(viewLifecycleOwner) {
            // Each action carries its own request code, which the view model sees again in
            // onActivityResult.
            startActivityForResult(it.intent, it.requestCode)
        }
    }

    /**
     * Receives the territory captured in onCreateView, not a value re-read from the arguments.
     */
    private fun onOpenAccountClick(bankingTerritoryKey: BankingTerritoryKey) {
        // track open an account button click
        viewModel.trackLinkClick(
            "open an account button click",
            AnalyticEvent.InteractionEvent.LinkIntent.NAVIGATIONAL,
            "button",
            "pre-register get started page"
        )

        // Called after the click is tracked, so the analytics event is recorded first.
        viewModel.onOpenAccountClicked(bankingTerritoryKey)
    }

    private fun onRegisterClick() {
        viewModel.trackLinkClick(
            "register button click",
            AnalyticEvent.InteractionEvent.LinkIntent.NAVIGATIONAL,
            "button",
            "pre-register get started page"
        )

        // Follows the tracking call, like the other button handlers.
        viewModel.onRegisterClicked()
    }

    private fun onSignInClick() {
        // track sign in button click
        viewModel.trackLinkClick(
            "sign in button click",
            AnalyticEvent.InteractionEvent.LinkIntent.NAVIGATIONAL,
            "button",
            "pre-register get started page"
        )

        // Only starts the flow; the Ping sign-in launch happens when the login-state observer
        // receives a hint.
        viewModel.startSignIn()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded after super, including those from request code 1 and from
        // navigation actions.
        viewModel.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must be set before initialiseObservables, because the navigation observer passes
        // baseNavigation along.
        baseNavigation = LoginIntentFactory()

        // Both getBoolean's default and the elvis give true. For example, a fragment built without
        // newInstance has null arguments and gets true.
        val isStrongAuthSupported = arguments?.getBoolean(
            KEY_STRONG_AUTH_SUPPORTED, true
        ) ?: true

        // newInstance never writes this key, so the value is present only if a caller adds it to
        // the arguments.
        val selectedTerritory = arguments?.getParcelable<BankingTerritoryKey>(
            "selected_territory"
        ) ?: BankingTerritoryKey.UNKNOWN_DEFAULT

        // Receives both values before any observer is attached or any content is composed.
        viewModel.initialize(
            isStrongAuthSupported, selectedTerritory
        )

        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
        initialiseObservables()

        return themedContent {
            // An initial value of false hides the matching option until the LiveData emits.
            val openAccountEnabled by viewModel.getOpenAccountEnabled().observeAsState(initial = false)
            val isLoading by viewModel.getLoading().observeAsState(initial = false)
            val activateProfileEnabled by viewModel.getActivateProfileEnabled().observeAsState(
                initial = false
            )
            val countrySupported by viewModel.getRegionSupported().observeAsState(initial = false)

            // Stays null until the plugins arrive, and the null is passed on to the screen as is.
            val preLoginActionItems by viewModel.getPreLoginActionPlugins().observeAsState(initial = null)

            // The open-account lambda closes over selectedTerritory, and logScreenView records the
            // page view through the view model.
            PreRegisterScreen(
                onVersionClick = this::checkIfAppUpdateIsAvailable,
                onActivateProfileClick = {
                    viewModel.onActivateProfileClicked()
                },
                logScreenView = {
                    viewModel.trackScreenView(
                        "pre-register get started page",
                        AnalyticEvent.ScreenViewEvent.ViewType.PAGE
                    )
                },
                onSignInClick = this::onSignInClick,
                onRegisterClick = this::onRegisterClick,
                onOpenAnAccountClick = {
                    onOpenAccountClick(selectedTerritory)
                },
                onTermsAndConditionsClick = {
                    viewModel.onTermsAndConditionsClicked()
                },
                preLoginItems = preLoginActionItems?.toImmutableList(),
                showOpenAnAccount = openAccountEnabled,
                showRegister = countrySupported,
                showActivateProfile = activateProfileEnabled,
                showProgress = isLoading
            )
        }
    }
}
