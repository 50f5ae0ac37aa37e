/*
 * Hosts the Compose sign-in screen, passing typed credentials and sign-in clicks to
 * PingNativeSignInViewModel and starting the forgot-username, forgot-password and registration
 * screens for results. Those results either close this activity, chain into another recovery flow,
 * or change the background colour and show a snackbar. Extras written by newIntent seed the view
 * model once, then its error and success flows drive error snackbars or finishing with a result.
 * The background colour is state shared by the reset-success path and showError.
 */
package com.evletix.mobileframework.android.ping.ui.signin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.launch
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evletix.mobile.android.components.compose.AppColours
import com.evletix.mobile.android.components.compose.progress.ProgressDialog
import com.evletix.mobile.android.components.compose.theme.setThemedContent
import com.evletix.mobileframework.android.StringResources
import com.evletix.mobileframework.android.ping.ui.recovery.password.ForgotPasswordActivity
import com.evletix.mobileframework.android.ping.ui.recovery.username.ForgotUsernameActivity
import com.evletix.mobileframework.android.ping.ui.register.PingRegistrationActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PingSignInActivity : SignInHiltActivity() {

  override fun doSessionCheck(): Boolean = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setThemedContent {
      val scaffoldState = rememberScaffoldState()
      val scope = rememberCoroutineScope()
      // Starts in colourLowerG, the same colour showError restores. Only the password-reset
      // success result switches it to colourLowerF.
      val colourState = remember { mutableStateOf<Color>(AppColours.colourLowerG) }

      val forgotUsernameLauncher =
          rememberLauncherForActivityResult(ForgotUsernameActivity.ForgotUsernameContract()) { success ->
            if (success) {
              // A successful username recovery also closes sign-in, without setting a result. A
              // failed one leaves the screen open.
              finish()
            }
          }

      val forgotPasswordLauncher =
          rememberLauncherForActivityResult(ForgotPasswordActivity.ForgotPasswordResultContract()) { result ->
            when (result) {
              // Codes are handled as follows: 20 closes sign-in, 30 chains into username recovery,
              // and 40 shows the reset-success message. Any other code is ignored.
              20 -> finish()
              30 ->
                  forgotUsernameLauncher.launch()
              40 -> {
                colourState.value = AppColours.colourLowerF
                // showSnackbar suspends until the message is dismissed, so it runs in the
                // composition's coroutine scope instead of blocking the result callback.
                scope.launch {
                  scaffoldState.snackbarHostState.showSnackbar(
                      getString(StringResources.ping__forgot_password_reset_password_success_message),
                      actionLabel = null,
                      duration = SnackbarDuration.Long)
                }
              }
            }
          }

      val registrationLauncher =
          rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
            // The registration result is not used here.
          }

      val signInViewModel = viewModel<PingNativeSignInViewModel>()
      // Collected as Compose state, so each change recomposes the screen and adds or removes the
      // ProgressDialog below.
      val isLoading by signInViewModel.isLoading.collectAsState()
      val context = LocalContext.current

      SignInScreen(
          scaffoldState = scaffoldState,
          username = signInViewModel.username,
          onUsernameChange = signInViewModel::updateUsername,
          password = signInViewModel.password,
          onPasswordChange = signInViewModel::updatePassword,
          backgroundColour = colourState.value,
          onBackClick = { finish() },
          onSignInClick = signInViewModel::onSignInClicked,
          onForgotPasswordClick = { forgotPasswordLauncher.launch() },
          onForgotUsernameClick = { forgotUsernameLauncher.launch() },
          onRegisterHereClick = {
            registrationLauncher.launch(
                PingRegistrationActivity.createIntent(context, true, true))
          },
      )

      if (isLoading) {
        ProgressDialog()
      }

      // Runs once per view model instance, so recomposition does not reapply the extras. Missing
      // extras give a null username and rememberMe false.
      LaunchedEffect(signInViewModel) {
        signInViewModel.setCredentials(
            username = intent.getStringExtra("USERNAME"),
            rememberMe = intent.getBooleanExtra("STRONG_AUTH", false))

        // collectLatest cancels the previous showError call when a new error arrives, so the wait
        // on an older snackbar is abandoned for the newest error.
        launch { signInViewModel.errors.collectLatest { showError(scaffoldState, colourState) } }

        // Both collectors are children of the LaunchedEffect coroutine, so they are cancelled if
        // the view model key changes or this content leaves composition.
        launch {
          signInViewModel.successes.collectLatest { result ->
            setResult(RESULT_OK, result as Intent?)
            finish()
          }
        }
      }
    }
  }

  /**
   * Shows the default sign-in error, in the error colour that a success message may have replaced.
   */
  private suspend fun showError(scaffoldState: ScaffoldState, colourState: MutableState<Color>) {
    // Restored first, because a reset-success message may have left the background in
    // colourLowerF.
    colourState.value = AppColours.colourLowerG
    scaffoldState.snackbarHostState.showSnackbar(getString(StringResources.ping_default_error_message_text))
  }

  companion object {
    /**
     * Writes the same keys that the LaunchedEffect reads. A null username is stored as given and
     * read back as null.
     */
    fun newIntent(context: Context, username: String?, strongAuth: Boolean): Intent =
        Intent(context, PingSignInActivity::class.java).apply {
          putExtra("USERNAME", username)
          putExtra("STRONG_AUTH", strongAuth)
        }
  }
}
