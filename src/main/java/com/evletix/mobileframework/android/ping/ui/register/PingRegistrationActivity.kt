/*
 * Runs a Compose registration flow with three navigation destinations: a registration form, an OTP
 * entry screen and an OTP help screen, all sharing one PingRegistrationViewModel. The view model's
 * state flows drive the email-valid flag, the progress overlay and the resend state. Its event
 * flows launch sign-in, finish the activity, open the OTP screen and show snackbars. Two intent
 * extras written by createIntent set whether the cancel button shows and the initial OTP-required
 * value in the view model. A sign-in result from PingSignInContract sets RESULT_OK with the result
 * intent only on success, and the activity finishes after any result.
 */
package com.evletix.mobileframework.android.ping.ui.register

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.evletix.mobile.android.components.compose.progress.ProgressDialog
import com.evletix.mobile.android.components.compose.theme.setThemedContent
import com.evletix.mobileframework.android.ping.api.PingResult
import com.evletix.mobileframework.android.ping.api.PingSignInContract
import com.evletix.mobileframework.android.ping.ui.help.OTPVerificationHelpScreen
import com.evletix.mobileframework.android.util.PhoneDialer
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * All UI is built in onCreate; the only other members are the nav-graph and screen helpers, the
 * session hook and the intent factory.
 */
class PingRegistrationActivity : PingRegistrationActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setThemedContent {
            val navController: NavHostController = rememberNavController()
            val context = LocalContext.current
            val model: PingRegistrationViewModel = viewModel()
            // Inside the content lambda, this is the activity itself, which the helpers need for
            // finish and setResult.
            val activity = this
            val intent = activity.intent
            // Keyed on the intent so the extra is read once per intent; when the extra is absent,
            // the cancel button shows.
            val showCancelButton = remember(intent) {
                intent.getBooleanExtra("SHOW_CANCEL_BUTTON", true)
            }
            val isLoading = model.checkingStateFlow.collectAsState()
            val isProgress = model.loadingFlow.collectAsState()
            val isResent = model.otpResentFlow.collectAsState()
            val scaffoldState = rememberScaffoldState()
            // These five flags live above the NavHost, not inside a destination, so the form's
            // error state is kept while the OTP or help screen is on top. Plain remember still
            // loses them on a configuration change.
            val isVisible = remember { mutableStateOf(false) }
            val isError = remember { mutableStateOf(false) }
            val isDialog = remember { mutableStateOf(false) }
            val isHidden = remember { mutableStateOf(false) }
            val otpRequired = remember { mutableStateOf(false) }

            NavHost(
                navController = navController,
                startDestination = "registration-screen",
                builder = {
                    buildNavGraph(
                        model = model,
                        scaffoldState = scaffoldState,
                        showCancelButton = showCancelButton,
                        context = context,
                        activity = activity,
                        isVisible = isVisible,
                        isDialog = isDialog,
                        isError = isError,
                        isHidden = isHidden,
                        otpRequired = otpRequired,
                        isLoading = isLoading,
                        navController = navController,
                        isResent = isResent
                    )
                }
            )
            // Drawn after the NavHost, so the dialog covers whichever destination is current while
            // loadingFlow is true.
            if (isProgress.value) {
                ProgressDialog()
            }
            // Runs once for each model in composition. This otpRequired is a new local read from
            // DEFER_SIGN_IN, defaulting to false; it is not the field-error flag above.
            LaunchedEffect(model) {
                val otpRequired = activity.intent.getBooleanExtra("DEFER_SIGN_IN", false)
                model.setOtpRequired(otpRequired)
            }
            val launcher = rememberLauncherForActivityResult(
                contract = PingSignInContract(),
                onResult = { result: PingResult ->
                    if (result is PingResult.SignInResultSuccess) {
                        // Only a success carries an intent to return. Any other result still
                        // reaches finish below without setting RESULT_OK.
                        activity.setResult(Activity.RESULT_OK, result.intent)
                    }
                    activity.finish()
                }
            )
            // Each view model event stream is handled in its own coroutine
            LaunchedEffect(model, scaffoldState, launcher) {
                // Each collector is a child of the effect's scope, so all four are cancelled and
                // restarted together if model, scaffoldState or launcher changes.
                launch {
                    model.usernameEventsFlow.collectLatest {
                        // Each username the view model emits starts the sign-in contract with that
                        // username; its result comes back through the launcher's onResult.
                        launcher.launch(PingSignInContract.Input(it))
                    }
                }
                launch {
                    // A sent-OTP event closes the activity without setting a result here.
                    model.otpSentEventsFlow.collectLatest { activity.finish() }
                }
                launch {
                    // The emitted value fills the {email} slot of the OTP route, and otpScreen
                    // reads it back as the "email" argument.
                    model.errorMessagesFlow.collectLatest { navController.navigate("registration-otp-screen/$it") }
                }
                launch {
                    // showSnackbar suspends until the snackbar is dismissed. With collectLatest, a
                    // newer message cancels that wait, which removes the older snackbar, so only
                    // the latest shows.
                    model.otpErrorEventsFlow.collectLatest { scaffoldState.snackbarHostState.showSnackbar(it) }
                }
            }
        }
    }

    /**
     * composable returns Unit, and the also blocks simply register the OTP and help destinations
     * after the start destination. The result of the whole expression is therefore Unit.
     */
    private fun NavGraphBuilder.buildNavGraph(
        model: PingRegistrationViewModel,
        scaffoldState: ScaffoldState,
        showCancelButton: Boolean,
        context: Context,
        activity: PingRegistrationActivity,
        isVisible: MutableState<Boolean>,
        isDialog: MutableState<Boolean>,
        isError: MutableState<Boolean>,
        isHidden: MutableState<Boolean>,
        otpRequired: MutableState<Boolean>,
        isLoading: State<Boolean>,
        navController: NavHostController,
        isResent: State<Boolean>,
    ) = composable("registration-screen") {
        // The form reads every flag's current value here, so a change to any flag recomposes this
        // destination.
        registrationScreen(
            model = model,
            scaffoldState = scaffoldState,
            showCancelButton = showCancelButton,
            context = context,
            activity = activity,
            isVisible = isVisible,
            isDialog = isDialog,
            isError = isError,
            isHidden = isHidden,
            otpRequired = otpRequired,
            isLoading = isLoading
        )
    }.also {
        // The {email} placeholder must match both the navigate call in onCreate and the getString
        // key in otpScreen.
        composable("registration-otp-screen/{email}") {
            // Email is taken from the current back stack entry and becomes an empty string if the
            // argument is missing.
            otpScreen(
                scaffoldState = scaffoldState,
                model = model,
                navController = navController,
                isResent = isResent
            )
        }
    }.also {
        // The help screen is opened only from the OTP screen. Back pops to it, and a contact tap
        // hands the number to PhoneDialer with the activity context.
        composable("otp-help-screen") {
            OTPVerificationHelpScreen(
                onBackPressed = { navController.popBackStack() },
                onContactClicked = { phoneNumber -> PhoneDialer.dial(context, phoneNumber) }
            )
        }
    }

    /**
     * The five hoisted flags mark the preferred name, email, username, password and confirmation
     * fields in error; Next sets them and submits only when none is set. isEmailValid drops once
     * the view model rejects the email.
     */
    @Composable
    private fun registrationScreen(
        model: PingRegistrationViewModel,
        scaffoldState: ScaffoldState,
        showCancelButton: Boolean,
        context: Context,
        activity: PingRegistrationActivity,
        isVisible: MutableState<Boolean>,
        isDialog: MutableState<Boolean>,
        isError: MutableState<Boolean>,
        isHidden: MutableState<Boolean>,
        otpRequired: MutableState<Boolean>,
        isLoading: State<Boolean>,
    ) = RegistrationScreen(
        scaffoldState = scaffoldState,
        showCancelButton = showCancelButton,
        onCancelClick = { activity.finish() },
        showPreferredNameError = isVisible.value,
        showEmailError = isDialog.value,
        showUsernameError = isError.value,
        showPasswordError = isHidden.value,
        showConfirmPasswordError = otpRequired.value,
        passwordHints = model.passwordErrors,
        usernameHints = model.usernameErrors,
        isEmailValid = isLoading.value,
        usernameInputCheck = { isError.value = false; model.validateUsername(it) },
        preferredNameInputCheck = { isVisible.value = false },
        emailInputCheck = { isDialog.value = false },
        createPasswordInputCheck = { isHidden.value = false; model.validatePassword(it) },
        confirmPasswordInputCheck = { otpRequired.value = false },
        onBackClick = { activity.finish() },
        onNextClick = { preferredName, email, username, password, confirmPassword ->
            isVisible.value = preferredName.isBlank()
            isDialog.value = email.isBlank()
            isError.value = username.isBlank() || model.usernameErrors != null
            isHidden.value = password.isBlank() || model.passwordErrors != null
            otpRequired.value = confirmPassword.isBlank()
            if (!isVisible.value && !isDialog.value && !isError.value && !isHidden.value && !otpRequired.value) {
                // Reached only when all five flags are false. For example, filled fields with a
                // non-null usernameErrors still set isError and block registration. Arguments go
                // positionally as preferred name, username, email, password and confirmation.
                model.registerUser(preferredName, username, email, password, confirmPassword)
            }
        },
    )

    /** The OTP sent to the address in the route; a complete code is checked at once. */
    @Composable
    private fun otpScreen(
        scaffoldState: ScaffoldState,
        model: PingRegistrationViewModel,
        navController: NavHostController,
        isResent: State<Boolean>,
    ) = pingOtpScreen(
        scaffoldState = scaffoldState,
        email = navController.currentBackStackEntry?.arguments?.getString("email").orEmpty(),
        hasResent = isResent.value,
        onResendClick = model::resendOtp,
        onHelpClicked = { navController.navigate("otp-help-screen") },
        onBackClick = { navController.popBackStack() },
        onOtpChanged = { otp, isCompleted -> if (isCompleted) model.validateOtp(otp) },
    )

    override fun doSessionCheck(): Boolean {
        return false
    }

    companion object {
        /**
         * The extra keys must stay identical to those read at activity start. deferSignIn defaults
         * to false, which is also the value read when the extra is missing.
         */
        fun createIntent(context: Context, showCancelButton: Boolean, deferSignIn: Boolean = false): Intent {
            return Intent(context, PingRegistrationActivity::class.java)
                .putExtra("SHOW_CANCEL_BUTTON", showCancelButton)
                .putExtra("DEFER_SIGN_IN", deferSignIn)
        }
    }
}
